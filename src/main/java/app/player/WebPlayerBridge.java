/*
 * Runs the web player's JavaScript in a WebView that is never shown, and exposes this object to it
 * as GPAndroid. The page calls javascriptbridge("ready") to get a capabilities reply, and
 * onDataFetched with JSON that goes to PlayerMessageHandler.handleMessage. postMessage sends
 * messages the other way by loading a javascript: URL. Calls from JavaScript arrive off the main
 * thread, so work that touches the WebView or the UI is posted to the main looper when needed. The
 * three-argument constructor links the handler both ways before loading the page.
 */
package app.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.attachment.IndexedWebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import app.async.TaskRunnable;

/**
 * Bridges between the web player's JavaScript running in a hidden WebView and Android.
 */
public final class WebPlayerBridge {

    public final static Handler mainHandler = new Handler(Looper.getMainLooper());
    public PlayerMessageHandler handler = null;
    public WebView webView = null;

  public WebPlayerBridge(Context context) {
    initWebView(context);
  }

  // Pass handler and url to initialise bridge
  public WebPlayerBridge(Context context, PlayerMessageHandler handler, String targetUrl) {
    this.handler = handler;
    // Without this link the handler's send methods have no bridge to post through.
    handler.bridge = this;
    initWebView(context);
    webView.loadUrl(targetUrl);
  }

  public void initWebView(Context context) {
    // Set up WebView to host JavaScript code
    webView = new WebView(context);
    WebView.setWebContentsDebuggingEnabled(true);
    // The WebView is never shown; it exists only to run the player's scripts.
    webView.setVisibility(View.GONE);
    webView.setWebViewClient(new IndexedWebViewClient(this, 4));

    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);

    // Hook into JS callbacks by exposing this object as `GPAndroid`
    webView.addJavascriptInterface(this, "GPAndroid");
  }

  public void release() {
    mainHandler.removeCallbacksAndMessages(null);
    handler = null;

    // Loading a blank page first stops the player script before the WebView is destroyed. Once
    // webView is null, postMessage returns at once.
    webView.loadUrl("about:blank");

    webView.destroy();
    webView = null;
  }

  public void postMessage(String channel, JSONObject data) {
    if (webView == null) return;

    JSONObject message = new JSONObject();
    try {
      message.put("channel", channel);
      message.put("data", data);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // WebView methods must run on the main thread. From other threads, the message goes into a
    // TaskRunnable posted to mainHandler.
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      if (webView != null) {
        // The message's JSON text goes straight into the URL as the object argument of the page's
        // transport call.
        webView.loadUrl(
            "javascript:gazeta.bridge.Bridge.instance.getTransport().postMessageToJS("
                + message
                + ")");
      }
    } else {
      mainHandler.post(
          new TaskRunnable(this, message, 23));
    }
  }

  @JavascriptInterface
  public void javascriptbridge(final String text) {
    // A local copy, so a release that nulls the field mid-call does not change which handler this
    // call uses.
    final PlayerMessageHandler handler = this.handler;
    if (text.equals("ready") && handler != null && handler.context != null) {
      JSONObject capabilities = null;

      Point size = handler.screen.getScreenSize();

      String androidVersion = "unknown";
      try {
        String androidPackageName = handler.context.getPackageName();
        // versionName from the package manager; stays "unknown" if the package lookup fails.
        androidVersion = handler.context.getPackageManager().getPackageInfo(androidPackageName, 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {}

      String opts = "{\"mimeTypes\": [\"application/dash+xml\",\"video/mp4\"]}";
      int type = handler.screen.playerMode;
      // With playerMode 1, both preroll and postroll get the options. Mode 2 gives preroll only
      // and mode 3 postroll only. Any other mode gives neither, and midroll is always off.
      String preroll = type == 1 || type == 2 ? opts : "false";
      String midroll = "false";
      String postroll = type == 1 || type == 3 ? opts : "false";

      try {
        // maxWidth is the larger screen dimension, so 1080x1920 reports 1920 whatever the
        // orientation.
        String data = "{"
          + "\"appName\":"
          + "\"" + handler.context.getString(handler.context.getApplicationInfo().labelRes) + "\""
          + ","
          + "\"appVersion\":"
          + "\"" + androidVersion + "\""
          + ","
          + "\"appPlatform\":\"Android\""
          + ","
          + "\"apiVersion\":1"
          + ","
          + "\"capabilities\": {"
              + "\"main\": " + opts
              + ","
              + "\"preroll\":" + preroll
              + ","
              + "\"midroll\":" + midroll
              + ","
              + "\"postroll\":" + postroll
              + ","
              + "\"overlay\": false"
              + ","
              + "\"pausead\": false"
              + ","
              + "\"branding\": false"
              + ","
              + "\"industryIcons\": false"
              + ","
              + "\"skipableAds\": true"
              + ","
              + "\"resourceSelector\": {"
                  + "\"maxWidth\": " + (size.x > size.y ? size.x : size.y)
                  + ","
                  + "\"minBitrate\": 300"
                  + ","
                  + "\"maxBitrate\": 2000"
                  + "}"
              + "}"
          + "}";
        capabilities = new JSONObject(data);
      } catch(JSONException e) {
        // On a parse failure, capabilities stays null and the reply below is still posted with it.
        Log.e("WebPlayer:JSBridge", e.getMessage());
      }

      // Goes out on channel "ready" through handler.bridge, which is this bridge when the
      // three-argument constructor linked them.
      handler.bridge.postMessage("ready", capabilities);
    }
  }

  @JavascriptInterface
  public void onDataFetched(final String data) {
    JSONObject message = null;
    final PlayerMessageHandler h = handler;
    try {
      // Text that is not valid JSON is dropped, as are calls made after release or once the
      // handler's context is null.
      message = new JSONObject(data);
    } catch (JSONException e) {}
    if (message != null && h != null && h.context != null) {
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
        h.handleMessage(message);
      } else {
        PlayerMessageHandler.mainHandler.post(
                new TaskRunnable(h, message, 22));
      }
    }
  }
}
