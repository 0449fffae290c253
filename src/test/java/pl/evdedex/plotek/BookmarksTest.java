/*
 * Builds bookmarks through the feed's own bookmark buttons on the first tab of the main screen,
 * then reads them back through BookmarksActivity's rows. FeedTest supplies the launch, tab and id
 * helpers, and the server is started once for the class.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

import app.App;
import app.article.BaseLiveStreamFragment;
import app.ui.articles.BookmarkViewHolder;
import pl.evdedex.plotek.view.BookmarksActivity;
import pl.evdedex.plotek.view.MainActivity;

/**
 * Bookmarks: the saved list starts empty with its empty view, articles bookmarked from the feed
 * appear newest first, and removing one takes it off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookmarksTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    /**
     * Each call launches a new BookmarksActivity through its lifecycle, so the test opens a second
     * one after bookmarking instead of reusing the empty one.
     */
    static BookmarksActivity open() {
        return AppDriver.launch(BookmarksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookmarksActivity.class));
    }

    /**
     * Scrolls the row into view first, because findViewHolderForAdapterPosition returns a holder
     * only for a row that has been laid out.
     */
    static void bookmark(BaseLiveStreamFragment live, String xx) {
        int position = FeedTest.ids(live).indexOf(xx);
        live.feedRecycler.scrollToPosition(position);
        AppDriver.idle(50);
        live.feedRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.bookmark).performClick();
        AppDriver.idle(50);
    }

    /**
     * Reads the holder at every adapter position, so all rows must be laid out at once; a row off
     * screen would have no holder.
     */
    static List<String> titles(BookmarksActivity bookmarks) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bookmarks.recyclerView.getAdapter().getItemCount(); i++) {
            BookmarkViewHolder row = (BookmarkViewHolder) bookmarks.recyclerView.findViewHolderForAdapterPosition(i);
            titles.add(row.titleView.getText().toString());
        }
        return titles;
    }

    @Test
    public void bookmarkedFromTheFeedNewestFirstAndRemoved() throws Exception {
        // The feed rows carry a bookmark button in the full view style (the compact one has none).
        App.component().appSettingsProvider.get().prefs.edit().putInt("view_style_key", 0).commit();
        MainActivity main = FeedTest.launch();
        BookmarksActivity empty = open();
        assertEquals(View.VISIBLE, empty.emptyListContainer.getVisibility());
        AppDriver.show("bookmarks-empty", empty);

        BaseLiveStreamFragment live = FeedTest.tab(main, 0);
        bookmark(live, "a104");
        bookmark(live, "a106");

        BookmarksActivity bookmarks = open();
        AppDriver.idle(100);
        AppDriver.show("bookmarks", bookmarks);
        assertEquals(View.GONE, bookmarks.emptyListContainer.getVisibility());
        // a106 was bookmarked last and so comes first.
        assertEquals(List.of("Rekordowa liczba turystów w grudniu", "Szkoły: nowy kalendarz ferii"), titles(bookmarks));

        ((BookmarkViewHolder) bookmarks.recyclerView.findViewHolderForAdapterPosition(0)).moreButton.performClick();
        // The remove entry of the row's popup is clicked through the listener the shadow exposes.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.remove));
        AppDriver.idle(100);
        assertEquals(List.of("Szkoły: nowy kalendarz ferii"), titles(bookmarks));
    }
}
