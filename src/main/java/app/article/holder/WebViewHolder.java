/*
 * Holds a WebView row and keeps it in step with lifecycle events delivered on the main thread
 * through the event bus. Resume and pause events go straight to the WebView, and a destroy event
 * unregisters the holder and pauses the view. The constructor takes the image URL builder, font
 * size settings and event bus from the app component. It also stores, as userAgent, a string built
 * from the screen width.
 */
package app.article.holder;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import app.App;
import app.core.FontSizeSettings;
import app.core.ImageUrlBuilder;
import app.di.AppComponent;
import app.model.DestroyEvent;
import app.model.PauseEvent;
import app.model.ResumeEvent;

public final class WebViewHolder extends RecyclerView.ViewHolder {
    public final String userAgent;
    public final WebView webView;
    public final Activity activity;
    public ImageUrlBuilder preferences;
    public FontSizeSettings settings;
    public org.greenrobot.eventbus.EventBus eventBus;
    public boolean resumed;

    public WebViewHolder(Activity context, View itemView) {
        super(itemView);
        activity = context;
        itemView.requestFocus();

        AppComponent component = App.getComponent();
        preferences = component.imageUrlBuilderProvider.get();
        settings = component.fontSizeSettingsProvider.get();
        eventBus = component.eventBusProvider.get();

        webView = (WebView) itemView.findViewById(R.id.webview);
        // Computed once per holder from the screen width at construction; a later width change
        // does not update it.
        userAgent = preferences.getImageFormatPrefix2(7, PlotekApplication.screenWidth);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResumeEvent onResumeEvent) {
        webView.onResume();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PauseEvent onPauseEvent) {
        webView.onPause();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DestroyEvent onDestroyEvent) {
        // Once unregistered, later resume events no longer reach this holder, so the WebView stays
        // paused.
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
        webView.onPause();
    }
}
