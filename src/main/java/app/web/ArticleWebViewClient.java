package app.web;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.greenrobot.eventbus.EventBus;

import app.core2.LinkUtils;
import app.model.ArticleConfigHolder;
import pl.evdedex.plotek.model.ArticleConfig;

/**
 * Keeps links tapped in article HTML out of the web view: an article link opens the article
 * screen, any other link is handed to LinkUtils.openLink.
 */
public final class ArticleWebViewClient extends WebViewClient {
    public final Activity activity;

    public ArticleWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        ArticleConfig config = LinkUtils.openLink(activity, request.getUrl().toString());
        if (config != null) {
            EventBus.getDefault().post(new ArticleConfigHolder(config));
        }
        return true;
    }
}
