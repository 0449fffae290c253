/*
 * Shows one lifestyle article row with a photo, title, bookmark and share icon. For video entries,
 * tapping the photo runs a delayed preview: the holder registers on the EventBus, waits 500 ms,
 * reveals videoPlayer, reloads the photo blurred and fades the title out. bind resets that preview
 * state each time the holder is reused. releaseVideo runs from bind and on PlayerReleaseEvent; it
 * unregisters from the bus and cancels a pending preview. The entries list must line up with
 * adapter positions, since playVideo picks its entry by getAdapterPosition().
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import common.base.android.app.ext.helper.AppHelper;

import f.i.k0.q.b_2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.app.core.adapter.stream.LiveStreamAdapter;
import org.app.core.analytics.Tracker;
import app.di.AppComponent;
import org.app.core.events.ArticleEvent;
import org.app.core.events.PlayerEvent;
import org.app.core.events.PlayerReleaseEvent;
import org.app.core.events.ShareEvent;
import org.app.core.ui.EntryActions;
import org.app.core.utils.AppSettings;
import org.app.core.utils.ImageUrlHelper;
import org.app.core.utils.RealmHelper;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.model.realm.EntryItem;

public class LifeStyleLiveStreamVH extends RecyclerView.ViewHolder {

    @BindView(butterknife.R.id.title)
    public TextView mArticleTitle;

    @BindView(butterknife.R.id.bookmark)
    public ImageView mBookmark;

    @BindView(butterknife.R.id.category)
    public TextView mCategory;

    @BindView(butterknife.R.id.playIcon)
    public ImageView mPlayIcon;

    @BindView(butterknife.R.id.shareIcon)
    public ImageView mShareIcon;

    @BindView(butterknife.R.id.videoPlayer)
    public RelativeLayout videoPlayer;

    public AppSettings settings;
    public ImageUrlHelper urlResizer;
    public RealmHelper articleActions;
    public EntryActions menu;
    public Tracker tracker;

    /**
     * Non-null only after playVideo has scheduled a preview; clearing its callbacks cancels that
     * delayed preview.
     */
    public Handler playHandler;
    /**
     * True when the bound article type is 10 or 12. It decides whether the play icon shows and
     * whether the photo takes clicks.
     */
    public boolean hasVideo = false;

    public View itemView;

    public EventBus eventBus;

    public Activity activity;

    public ArrayList<EntryItem> entries;

    @BindView(butterknife.R.id.articlePhoto)
    public SimpleDraweeView mArticlePhoto;

    public LifeStyleLiveStreamVH(Activity activity, View itemView, String source, ArrayList<EntryItem> entries) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ((AppComponent) AppHelper.getComponent()).lifeStyleInjector.a(this);

        this.itemView = itemView;
        this.activity = activity;

        b.h.b.a_2.c(activity, 2131230941);

        this.entries = entries;
        menu = new EntryActions(itemView, articleActions, tracker, source);
    }

    public void bind(EntryItem entry, String sectionId, LiveStreamAdapter adapter) {
        boolean showPhoto = false;
        String photo = entry.getPhotoUrl();
        if (!TextUtils.isEmpty(photo)) {
            showPhoto = true;
            // The resize argument is 12 or 8 depending on a boolean resource. playVideo repeats
            // the same choice, so the blurred reload requests the same size.
            String url = urlResizer.getResizedUrl(photo, activity.getResources().getBoolean(2131034115) ? 12 : 8);
            Uri uri = Uri.parse(url);
            mArticlePhoto.setImageURI(uri);

            // A non-empty background must be a parsable colour; Color.parseColor throws otherwise.
            if (entry.getPhotoImageConfig() != null && !TextUtils.isEmpty(entry.getPhotoImageConfig().getImageBackground())) {
                int bgColor = Color.parseColor(entry.getPhotoImageConfig().getImageBackground());
                mArticlePhoto.setBackgroundColor(bgColor);
            }
        } else {
            // Clears any image left from the previous entry when a recycled holder gets an entry
            // without a photo.
            mArticlePhoto.setImageURI((Uri) null);
        }

        int articleType = entry.getArticleType();
        hasVideo = articleType == 10 || articleType == 12;
        // Cancels a preview left from the previous entry before the player is hidden, so a pending
        // runnable can't reveal videoPlayer over the new entry.
        releaseVideo();
        videoPlayer.setVisibility(View.GONE);
        mPlayIcon.setVisibility(hasVideo ? View.VISIBLE : View.GONE);

        if (hasVideo) {
            mArticlePhoto.setOnClickListener(view -> playVideo(true));
        } else {
            mArticlePhoto.setOnClickListener(null);
            // For a non-video entry the photo stops taking clicks, so taps fall through to the row
            // listener.
            mArticlePhoto.setClickable(false);
        }

        mArticleTitle.setText(entry.getTitle());
        // Restores full opacity, because a preview fades the title to 0.
        mArticleTitle.setAlpha(1f);

        // Copied into a final local so the lambda can capture whether a photo was shown at bind
        // time.
        final boolean hasPhotoF = showPhoto;
        itemView.setOnClickListener(view -> {
            // The holder leaves the EventBus before opening the entry, so it stops receiving
            // player events.
            if (eventBus.isRegistered(this)) eventBus.unregister(this);
            if (hasPhotoF) {
                // The transition name is set just before opening, so the photo can act as the
                // shared element.
                mArticlePhoto.setTransitionName(AppHelper.getTransitionName(entry));
                menu.openEntryWithTransition(entry, sectionId, mArticlePhoto);
            } else
                menu.openEntry(entry, sectionId);
        });

        menu.bindBookmark(mBookmark, entry, adapter, this, true);

        menu.bindShare(mShareIcon, entry);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEventMainThread(ShareEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEventMainThread(ArticleEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEventMainThread(PlayerEvent event) {
    }

    public void releaseVideo() {
        // Registration is checked first, so a call with nothing registered, as on a fresh holder's
        // first bind, does nothing.
        if (eventBus.isRegistered(this)) eventBus.unregister(this);
        if (playHandler != null) {
            // Passing null removes every pending callback and message on this handler, which drops
            // the 500 ms preview runnable if it hasn't run yet.
            playHandler.removeCallbacksAndMessages(null);
            playHandler = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEventMainThread(PlayerReleaseEvent event) {
        releaseVideo();
    }

    public final void playVideo(boolean express) {
        // The holder registers first, so a PlayerReleaseEvent can stop this preview.
        if (!eventBus.isRegistered(this)) eventBus.register(this);
        // getAdapterPosition() returns NO_POSITION (-1) when the holder has no adapter position.
        // In that case the entry and the URL passed to resolveVideoUrl are both null.
        EntryItem entry = getAdapterPosition() == RecyclerView.NO_POSITION ? null : entries.get(getAdapterPosition());

        String videoUrl = getAdapterPosition() == RecyclerView.NO_POSITION ? null : entry.getVideoUrl();
        videoUrl = AppHelper.resolveVideoUrl(videoUrl);

        // Only a non-null resolved URL schedules a preview. Any earlier pending preview is
        // cancelled first, so at most one waits at a time.
        if (videoUrl != null) {
            if (playHandler != null) playHandler.removeCallbacksAndMessages(null);
            playHandler = new Handler();
            playHandler.postDelayed(() -> {
                videoPlayer.setVisibility(View.VISIBLE);
                // The position is checked again because the row may lose its adapter position
                // during the 500 ms wait.
                String photo = getAdapterPosition() == RecyclerView.NO_POSITION ? null : entry.getPhotoUrl();
                if (photo != null) {
                    String url = urlResizer.getResizedUrl(photo, activity.getResources().getBoolean(2131034115) ? 12 : 8);

                    Uri uri = Uri.parse(url);
                    // request the photo again with a blur post-processor
                    f.i.k0.q.c_2 requestBuilder = f.i.k0.q.c_2.a(uri);
                    requestBuilder.j = new f.i.k0.o.a_2(5);
                    b_2 imageRequest = requestBuilder.a();
                    f.i.i0.c.b_2 controllerBuilder = f.i.i0.a.a.b_2.a();
                    controllerBuilder.d = imageRequest;
                    controllerBuilder.m = mArticlePhoto.getController();
                    f.i.i0.a.a.c_2 controller = (f.i.i0.a.a.c_2) controllerBuilder.a();
                    // 300 ms fade for the new image
                    overlay.OverlayController fadeDrawable = ((hierarchy.DraweeHierarchyImpl) mArticlePhoto.getHierarchy()).e;
                    fadeDrawable.m = 300;
                    if (fadeDrawable.l == 1) {
                        fadeDrawable.l = 0;
                    }
                    mArticlePhoto.setController(controller);
                }

                // The fade starts 1000 ms after the runnable and lasts 300 ms, so the title is
                // fully hidden 1.8 s after the tap (500 + 1000 + 300).
                ObjectAnimator a = ObjectAnimator.ofFloat(mArticleTitle, View.ALPHA, 0f);
                a.setDuration(300);
                a.setStartDelay(1000);
                a.start();
            }, 500);
        }
    }
}
