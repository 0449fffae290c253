/*
 * Shows an article's HTML body in a WebView and ties the WebView's pause and resume to lifecycle
 * events from the event bus. loadBody configures the view (initial scale, content debugging,
 * client, JavaScript, font size, long-press handling). For a non-empty body it then wraps the text
 * in a full HTML page with inline CSS and loads it. The three event handlers run on the main
 * thread only while the holder is registered, and nothing here registers it. release and the
 * DestroyEvent handler both unregister the holder and pause the view, so either can end its event
 * handling.
 */
package app.article.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.R;
import app.App;
import app.core2.LinkUtils;
import app.core2.ViewUtils;
import app.model.DestroyEvent;
import app.model.PauseEvent;
import app.model.ResumeEvent;
import app.web.ArticleWebViewClient;

public final class ArticleBodyViewHolder extends RecyclerView.ViewHolder {
    public org.greenrobot.eventbus.EventBus eventBus;
    /**
     * Set even when the body is empty, so it means the WebView was configured, not that content
     * was shown.
     */
    public boolean loaded;
    public final WebView webView;
    public final Activity activity;

    public ArticleBodyViewHolder(Activity context, View itemView) {
        super(itemView);
        eventBus = App.getComponent().eventBusProvider.get();
        webView = (WebView) itemView.findViewById(R.id.webview);
        activity = context;
        itemView.requestFocus();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResumeEvent onResumeEvent) {
        webView.onResume();
    }

    /**
     * Once unregistered, the holder no longer receives resume events, so the WebView stays paused
     * until some other code resumes it.
     */
    public void release() {
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
        webView.onPause();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadBody(String body) {
        // Above a density of 1.5 the initial scale becomes density times 100; for example, 3.0
        // gives 300. Densities of 1.5 and below keep the WebView's default scaling.
        float scaleFactor = activity.getResources().getDisplayMetrics().density;
        if (scaleFactor > 1.5) {
            webView.setInitialScale((int) (scaleFactor * 100));
        }

        // WebView remote debugging is switched on only for debuggable builds.
        int flags = activity.getApplicationInfo().flags;
        if ((flags &= ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webView.setWebViewClient(new ArticleWebViewClient(activity));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultFontSize(activity.getResources().getInteger(R.integer.webview_default_font_size));
        // The listener always returns true, so long presses are consumed before the WebView
        // handles them.
        webView.setOnLongClickListener(new SwitchLongClickListener(2));

        webView.setLongClickable(false);
        webView.setNestedScrollingEnabled(false);
        loaded = true;

        // A null or empty body loads nothing, and the WebView keeps whatever it showed before.
        if (!TextUtils.isEmpty(body)) {
            // The padding is converted to dp before it is passed to quoteStyle. The returned CSS
            // comes after the fixed rules in the style block, so its rules of equal specificity
            // win.
            String style = LinkUtils.quoteStyle(ViewUtils.pxToDp(activity, activity.getResources().getDimension(R.dimen.article_border_padding)));
            String content = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /><style type=\"text/css\"> a {color: #FF0000; text-decoration: none; font-family: Roboto-Regular}" +
                    ".youtube, .gazeta_player_stub_container, img:not(.gazeta_player_stub) {width: 100%;}" +
                    style +
                    "</style></head><body>" + body + "</body></html>";
            // A base URL lets relative links and images in the body resolve against the portal
            // site. UTF-8 is declared both in the meta tag and as the encoding argument.
            webView.loadDataWithBaseURL("http://www.portal.example/", content, "text/html", "UTF-8", null);
        }

        loaded = true;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PauseEvent onPauseEvent) {
        webView.onPause();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DestroyEvent onDestroyEvent) {
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);

        webView.onPause();
    }
}
