/*
 * Builds one compact video row in a live-stream list and closes its inline player area. The
 * constructor binds views with ButterKnife, injects the article helper, settings and event bus
 * from the app component, and creates an ArticleViewHelper for the given screen. While the holder
 * is registered on the event bus, a PlayerReleaseEvent makes it unregister itself. hidePlayer and
 * stopPlayback also unregister, each checking isRegistered first so that a repeated call does not
 * fail. requestPlay only posts a PostItemEvent for the item.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import shared.common.app.core.extras.helpers.AppHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.core.base.events.ArticleEvent;
import app.core.base.events.PlaybackStateEvent;
import app.core.base.events.PlayerReleaseEvent;
import app.core.base.events.PostItemEvent;
import app.core.base.events.StreamEvent;
import app.di.AppComponent;
import app.core.base.helpers.ArticleActions;
import app.core.base.helpers.UserSettings;
import app.core.base.ui.ArticleViewHelper;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.model.realm.EntryItem;

public class CompactVideoLiveStreamVH extends RecyclerView.ViewHolder {
    public final Context context;
    @Inject
    public ArticleActions articleHelper;
    @Inject
    public UserSettings settings;
    @Inject
    public EventBus eventBus;
    @BindView(2131296655)
    public RelativeTimeTextView mHour;
    @BindView(2131296826)
    public SimpleDraweeView mArticlePhoto;
    @BindView(2131297109)
    public RelativeLayout videoPlayer;
    @BindView(R.id.title)
    public TextView mArticleTitle;

    @BindView(2131296849)
    public ImageView mPlayIcon;
    @BindView(2131296427)
    public ImageView clockIcon;
    @BindView(2131296757)
    public ImageView mMore;

    public Activity activity;

    public View view;
    public ArticleViewHelper playerHelper;
    public ArrayList<EntryItem> entries;

    public CompactVideoLiveStreamVH(View itemView, String screen, Activity activity, ArrayList<EntryItem> entries) {
        super(itemView);
        // ButterKnife.bind fills the @BindView fields from itemView. Each lookup is required, so a
        // layout that lacks one of the ids fails here, before injection runs.
        ButterKnife.bind(this, itemView);
        // The cast expects the app-wide component to be an AppComponent. inject fills the three
        // @Inject fields, which the later methods use without null checks.
        AppComponent component = (AppComponent) AppHelper.getComponent();
        component.inject(this);
        this.context = itemView.getContext();
        view = itemView;
        this.activity = activity;
        this.entries = entries;
        playerHelper = new ArticleViewHelper(itemView, screen);
    }

    public Handler handler;

    /**
     * Swaps the inline player back for the article. It leaves the event bus, shows the photo
     * again, empties and hides the player container, cancels pending handler work, and then hands
     * the item to playerHelper.
     */
    public void hidePlayer(EntryItem item, String screen, View animView) {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) once the holder is no longer
        // bound, so the photo is restored only for a row still in the list.
        if (getAdapterPosition() > -1)
            mArticlePhoto.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.GONE);
        // removeAllViews detaches every player view that was added to the container, so a recycled
        // row starts with an empty container.
        videoPlayer.removeAllViews();
        // removeCallbacksAndMessages(null) cancels every queued runnable and message on this
        // handler. Setting the field to null then marks that nothing is pending.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        playerHelper.openArticle(item, screen);
    }

    /**
     * Asks for playback only by posting a PostItemEvent that carries the item on the shared bus.
     */
    public void requestPlay(EntryItem item, View view) {
        eventBus.post(new PostItemEvent(item));
    }

    /**
     * Stopping here means leaving the event bus, after which none of the four subscriber methods
     * below is called for this holder.
     */
    public void stopPlayback() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    public void onVideoClicked(EntryItem item, View animView) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StreamEvent streamEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleEvent articleEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlaybackStateEvent stateEvent) {

    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, so unregistering here happens on
     * the same thread as the view work in hidePlayer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlayerReleaseEvent event) {
        stopPlayback();
    }
}
