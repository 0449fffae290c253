/*
 * Runs PlayerScreen in the full-screen activity, a feed row, a gallery row and an article header,
 * with the test acting as the web page on the other side of WebPlayerBridge. page(screen) swaps
 * the session's WebView for one that records every loadUrl into sent, which toPage joins for
 * checks, and page(bridge, ...) feeds envelopes of the form {"channel":...,"data":...} into
 * onDataFetched. Each media URL gets a duration in ShadowMediaPlayer before the player loads it.
 * play sends ready, a status, a load and a play in that order and reports whether the player ended
 * up playing.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.core2.LinkUtils;
import app.player.PlayerClickListener;
import app.player.PlayerScreen;
import app.ui.feed.EntryViewHolder;
import app.ui.feed.VideoViewHolder;
import app.player.WebPlayerBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import pl.evdedex.player.android.FullScreenActivity;
import pl.evdedex.plotek.view.MainActivity;

/**
 * Videos through the app's player screen: the article's video full screen as the article opens
 * it, and a feed row's video inline; the player is driven the way the web player's page drives
 * WebPlayerBridge, the media is the served file on the platform MediaPlayer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    /**
     * Runs after each test; sent needs no clearing here because JUnit builds a new instance of the
     * class for each test method.
     */
    @After
    public void endProcess() {
        AppDriver.newProcess();
    }

    /** What the page says to the app. */
    private static void page(WebPlayerBridge bridge, String channel, String data) {
        // The envelope is built by string concatenation, so data must already be valid JSON text;
        // the 50 ms idle lets the bridge handle the message before the caller checks the result.
        bridge.onDataFetched("{\"channel\":\"" + channel + "\",\"data\":" + data + "}");
        AppDriver.idle(50);
    }

    /** What the app said to the page, in order. */
    private final List<String> sent = new ArrayList<>();

    private String toPage() {
        // One contains check over the newline-joined text covers every message the app has sent so
        // far.
        return String.join("\n", sent);
    }

    /** Stands the page's side of the player's bridge in for the WebView, where no JavaScript runs. */
    private WebPlayerBridge page(PlayerScreen screen) {
        // Only loadUrl is overridden, so what the app sends to the page lands in sent; the swap
        // has to come before ready, or the reply would go to the old view.
        screen.session.webView = new WebView(screen.activity) {
            @Override
            public void loadUrl(String url) {
                sent.add(url);
            }
        };
        return screen.session;
    }

    @Test
    public void playsTheArticlesVideoFullScreen() throws Exception {
        String media = AppDriver.server.baseUrl + "video/v301.mp4";
        // A 95400 ms duration is reported to the page in whole seconds, which is why the check
        // below looks for "duration":95.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(media)),
                new ShadowMediaPlayer.MediaInfo(95400, 100));
        AppCompatActivity article = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinkUtils.openFullScreenPlayer(article, media);
        // AppDriver.follow returns the activity that the article screen started, here the
        // full-screen player.
        FullScreenActivity full = (FullScreenActivity) AppDriver.follow(article);
        PlayerScreen screen = full.playerController;
        // Checked on the real WebView before it is swapped out: its page URL must ask for
        // external=native.
        assertTrue(shadowOf(screen.session.webView).getLastLoadedUrl().contains("external=native"));
        WebPlayerBridge bridge = page(screen);

        bridge.javascriptbridge("ready");
        // The app's reply on the ready channel shows that the bridge took the page's ready call.
        assertTrue(toPage(), toPage().contains("\"channel\":\"ready\""));
        // a message with no data is passed over
        bridge.onDataFetched("{\"channel\":\"status\"}");
        page(bridge, "status", "{\"screen\":\"video\",\"mainState\":\"ready\",\"canSeek\":true,\"canPause\":true}");
        page(bridge, "control", "{\"action\":\"load\",\"url\":\"" + media + "\"}");
        // 200 ms of frames let the media prepare, so the app can report its duration to the page.
        AppDriver.advance(200);
        assertTrue(toPage(), toPage().contains("\"duration\":95"));
        page(bridge, "control", "{\"action\":\"play\"}");
        page(bridge, "status", "{\"playState\":\"playing\",\"duration\":95,\"position\":1}");
        assertTrue(screen.player.getExoPlayer().isPlaying());
        AppDriver.show("video-full", full);

        // Cleared so the pause check sees only what the button sent, not the earlier ready and
        // duration messages.
        sent.clear();
        // The button's click must reach the page as a pause action; the page's pause control and
        // paused status are then fed back before the player and the play button are checked.
        screen.pauseButton.performClick();
        assertTrue(toPage(), toPage().contains("\"action\":\"pause\""));
        page(bridge, "control", "{\"action\":\"pause\"}");
        page(bridge, "status", "{\"playState\":\"paused\"}");
        assertFalse(screen.player.getExoPlayer().isPlaying());
        assertEquals(View.VISIBLE, screen.playButton.getVisibility());
        AppDriver.show("video-paused", full);

        full.onBackPressed();
        // 400 ms of frames run after Back before isFinishing is checked.
        AppDriver.advance(400);
        assertTrue(full.isFinishing());
        // the page's callbacks that come after the screen is gone are passed over
        AppDriver.last.pause().stop().destroy();
        bridge.onDataFetched("{\"channel\":\"status\",\"data\":{\"playState\":\"paused\"}}");
        bridge.javascriptbridge("ready");
    }

    @Test
    public void showsThePlaceholderForAPictureThePlayerCannotFetch() throws Exception {
        AppCompatActivity article = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The picture loaded below is under missing/, so the thumbnail is expected to fall back to
        // R.drawable.gp_thumbnail, which the wait matches by resource id through the drawable's
        // shadow.
        LinkUtils.openFullScreenPlayer(article, AppDriver.server.baseUrl + "video/v301.mp4");
        PlayerScreen screen = ((FullScreenActivity) AppDriver.follow(article)).playerController;
        WebPlayerBridge bridge = page(screen);
        bridge.javascriptbridge("ready");
        page(bridge, "status", "{\"screen\":\"image\"}");
        page(bridge, "control", "{\"action\":\"load\",\"url\":\"" + AppDriver.server.baseUrl + "missing/poster.png\"}");
        AppDriver.waitFor("the placeholder", 5000, () -> screen.thumbnail.getDrawable() != null
                && shadowOf(screen.thumbnail.getDrawable()).getCreatedFromResId() == R.drawable.gp_thumbnail);
    }

    @Test
    public void playsAFeedVideoInline() throws Exception {
        String media = AppDriver.server.baseUrl + "video/v302.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(media)),
                new ShadowMediaPlayer.MediaInfo(60000, 100));
        // The list style that plays videos in their rows.
        RuntimeEnvironment.getApplication().getSharedPreferences("PLOTEK_SETTINGS_SERVICE", 0).edit()
                .putInt("view_style_key", 2).commit();
        MainActivity main = AppDriver.launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppDriver.waitFor("the feed", 5000, () -> videoRow(main) != null);
        EntryViewHolder row = videoRow(main);
        // Tapping the row's photo brings in the inline player; 600 ms of frames let that happen
        // before videoPlayer's visibility is checked.
        row.photo.performClick();
        AppDriver.advance(600);
        assertEquals(View.VISIBLE, row.videoPlayer.getVisibility());
        // The row has no field for its PlayerScreen, so it is taken from the play button's click
        // listener, cast to PlayerClickListener.
        PlayerScreen screen = ((PlayerClickListener) shadowOf((View) row.videoPlayer.findViewById(R.id.gp_button_play))
                .getOnClickListener()).player;
        assertTrue(play(screen, media));
        AppDriver.show("video-inline", main);
    }

    /** A gallery feed video tapped while the feed changes starts nothing; tapped after, it plays in its row. */
    @Test
    @SuppressWarnings("unchecked")
    public void aGalleryVideoTappedAsTheFeedChangesWaitsForItsRow() throws Exception {
        // This list is the server's own and outlives the test, so the added entry is taken out in
        // finally even when an assertion fails.
        List<Object> feed = (List<Object>) AppDriver.server.feeds.get("gallery");
        // The entry carries both a photo and a video URL, so the gallery shows it as the video row
        // that the casts below expect.
        feed.add(0, Map.of("xx", "v305", "articleType", 10L, "feedTypeId", "article", "title", "Wideo w galerii",
                "date", 1797340000000L, "sectionId", "sgallery", "category", "Galerie", "url", "https://news.example/v305",
                "photoUrl", "http://server/img/v302.png", "videoUrl", "http://server/video/v302.mp4"));
        try {
            MainActivity main = FeedTest.launch();
            main.viewPager.setCurrentItem(2);
            app.article.BaseLiveStreamFragment gallery = FeedTest.tab(main, 2);
            AppDriver.waitFor("the gallery feed", 10000, () -> FeedTest.ids(gallery).contains("v305"));
            AppDriver.idle(200);
            int position = FeedTest.ids(gallery).indexOf("v305");
            // Forces a rebind, so the tap that follows lands while the feed is changing and must
            // start nothing.
            gallery.entryAdapter.notifyDataSetChanged();
            ((VideoViewHolder) gallery.feedRecycler.findViewHolderForLayoutPosition(position)).photoView.performClick();
            AppDriver.advance(600);
            // After the frames have run the layout is settled, so the row is found by adapter
            // position again, and its video container must still be GONE.
            VideoViewHolder row = (VideoViewHolder) gallery.feedRecycler.findViewHolderForAdapterPosition(position);
            assertEquals(View.GONE, row.videoContainer.getVisibility());
            // A second tap on the settled row must now show the video container.
            row.photoView.performClick();
            AppDriver.advance(600);
            assertEquals(View.VISIBLE, row.videoContainer.getVisibility());
        } finally {
            feed.remove(0);
        }
    }

    @Test
    public void playsTheVideoArticlesVideoInItsHeader() throws Exception {
        String media = AppDriver.server.baseUrl + "video/v301.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(media)),
                new ShadowMediaPlayer.MediaInfo(95400, 100));
        android.app.Activity link = LinkOpenTest.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/7/10,ssport,v301.html")));
        // The article page is launched with the start intent that the link screen produced for
        // this URL.
        Intent start = LinkOpenTest.waitForStart(link);
        // frames paused only now: a paused frame would hold back the link screen's result behind its layout
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        AppCompatActivity page = (AppCompatActivity) AppDriver.launch(pl.evdedex.plotek.view.ArticlesDetailsContainerActivity.class, start);
        AppDriver.advance(600);
        // The page's first fragment is taken to be the article itself.
        app.article.ArticleDetailFragment article = (app.article.ArticleDetailFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, article.articleVideoPlayer.getVisibility());
        PlayerScreen screen = ((PlayerClickListener) shadowOf((View) article.articleVideoPlayer.findViewById(R.id.gp_button_play))
                .getOnClickListener()).player;
        // The header player's url must contain the media URL registered above, so the header was
        // set up for this article's video.
        assertTrue(screen.url, screen.url.contains(media));
        assertTrue(play(screen, media));
        // Waits until the header player has been laid out with a height before the screenshot is
        // taken.
        ArticlePageTest.settle(page, "the player", () -> article.articleVideoPlayer.getHeight() > 0);
        AppDriver.show("video-article", page);
    }

    /** Loads the media in the player's page and plays it, as the page's script does; tells whether it plays. */
    private boolean play(PlayerScreen screen, String media) throws Exception {
        // Installs a fresh recording WebView for this screen; the result is read right after the
        // play command, with no playing status sent from the page.
        WebPlayerBridge bridge = page(screen);
        bridge.javascriptbridge("ready");
        page(bridge, "status", "{\"screen\":\"video\",\"mainState\":\"ready\"}");
        page(bridge, "control", "{\"action\":\"load\",\"url\":\"" + media + "\"}");
        AppDriver.advance(200);
        page(bridge, "control", "{\"action\":\"play\"}");
        return screen.player.getExoPlayer().isPlaying();
    }

    /** The row of the first feed's video, scrolled to. */
    private static EntryViewHolder videoRow(MainActivity main) {
        // Takes the first fragment as the live feed, scrolls to the first entry with a video URL
        // and returns its holder; returns null while no entry has a video, which is what the feed
        // wait polls for.
        app.article.BaseLiveStreamFragment feed =
                (app.article.BaseLiveStreamFragment) main.getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < feed.entries.size(); i++) {
            if (feed.entries.get(i).getVideoUrl() != null) {
                // Scrolling first matters because findViewHolderForAdapterPosition returns null
                // for rows that are not bound.
                feed.feedRecycler.scrollToPosition(i);
                AppDriver.idle(50);
                return (EntryViewHolder) feed.feedRecycler.findViewHolderForAdapterPosition(i);
            }
        }
        return null;
    }
}
