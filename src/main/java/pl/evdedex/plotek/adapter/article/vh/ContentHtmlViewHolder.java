/*
 * Holds the WebView that shows an article's HTML body and passes screen lifecycle events to it.
 * While the holder is registered on the EventBus, the three subscribers run on the main thread.
 * ResumeEvent resumes the WebView, PauseEvent pauses it, and ReleaseEvent unregisters the holder
 * and pauses it. Registration itself happens outside this class.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import support.common.android.util.extension.helper.AppHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.di.AppComponent;
import core.app.base.event.PauseEvent;
import core.app.base.event.ReleaseEvent;
import core.app.base.event.ResumeEvent;
import core.app.base.settings.ArticleActions;
import core.app.base.settings.ArticleHandler;

import pl.evdedex.plotek.R;

public class ContentHtmlViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.contentView) public WebView contentView;

    @Inject public ArticleActions settings;

    @Inject public EventBus registry;

    @Inject public ArticleHandler pageModel;

    public boolean visible;

    public String tokenId;

    public Activity activity;

    public ContentHtmlViewHolder(Activity activity, View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.activity = activity;

        itemView.requestFocus();

        ((AppComponent) AppHelper.getAppComponent()).contentHtmlViewHolderInjector.injectMembers(this);

        // Setting 7 is read only after injectMembers, because settings is null until then.
        tokenId = settings.getSetting(7);
    }

    // Reports move gestures as handled
    public static boolean handleTouch(View view, MotionEvent event) {
        // The value 2 is MotionEvent.ACTION_MOVE, so only move events return true.
        int move = 2;
        return event.getAction() == move;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResumeEvent event) {
        contentView.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PauseEvent event) {
        contentView.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReleaseEvent event) {
        // The isRegistered check lets a repeated ReleaseEvent, or one for a holder that was never
        // registered, skip unregistering.
        if (registry.isRegistered(this)) {
            registry.unregister(this);
        }
        contentView.onPause();
    }

    // Consumes every long click
    public static boolean handleLongClick(View view) {
        return true;
    }
}
