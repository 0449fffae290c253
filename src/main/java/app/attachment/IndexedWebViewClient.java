package app.attachment;

import android.webkit.WebViewClient;

/**
 * Web view client chosen by kind. Kind 4 (the web player's hidden bridge view) only keeps the
 * player page and its navigation inside that WebView instead of handing them to a browser.
 */
public final class IndexedWebViewClient extends WebViewClient {
    public final Object owner;
    public final int kind;

    public IndexedWebViewClient(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
