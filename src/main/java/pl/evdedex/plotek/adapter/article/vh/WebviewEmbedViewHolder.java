/*
 * Renders an HTML fragment inside a WebView for an article row and ties the WebView's pause and
 * resume to event bus messages. loadContent configures the WebView, wraps the fragment in a page
 * with inline styles and loads it against a fixed base URL. The three handlers run on the main
 * thread. ReleaseEvent and unregisterAndPause both unregister the holder before pausing. The
 * handlers fire only after outside code registers the holder on eventBus.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import f.o.a.a.e.h.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import o.a.b.h.ArticleWebViewClient;
import o.a.b.i.PauseEvent;
import o.a.b.i.ReleaseEvent;
import o.a.b.i.ResumeEvent;
import o.a.b.k.a.AppComponent;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.R;

public class WebviewEmbedViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.webview)
  public WebView contentView;

  public EventBus eventBus;

  public Activity activity;
  public boolean loaded;

  public WebviewEmbedViewHolder(Activity activity, View root_item_view) {
    super(root_item_view);

    ButterKnife.bind(this, root_item_view);
    AppComponent appComponent = (AppComponent) AppHelper.getComponent();
    appComponent.webviewEmbedInjector.inject(this);

    this.activity = activity;

    root_item_view.requestFocus();
  }

  public void loadContent(String data) {
    float density = this.activity.getResources().getDisplayMetrics().density;
    // Above density 1.5, the initial scale is density times 100, truncated to an int: 3.0 gives
    // 300 and 2.625 gives 262. At 1.5 or below, the WebView keeps its default scale.
    if (density > 1.5) {
      int scale = (int) (this.activity.getResources().getDisplayMetrics().density * 100);
      contentView.setInitialScale(scale);
    }

    // Content debugging is turned on only for debuggable builds. The setting is static, so it
    // applies to every WebView in the process.
    if (0 != (this.activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
      WebView.setWebContentsDebuggingEnabled(true);
    }
    contentView.setWebViewClient(new ArticleWebViewClient(this.activity));
    WebSettings webSettings = this.contentView.getSettings();

    webSettings.setJavaScriptEnabled(true);
    webSettings.setDefaultFontSize(this.activity.getResources().getInteger(R.integer.content_text_size));

    contentView.setOnLongClickListener(WebviewEmbedViewHolder::isAccepting);
    // The listener returns true, so a long press is consumed instead of reaching the WebView's
    // default handling.
    contentView.setLongClickable(false);
    contentView.setNestedScrollingEnabled(false);

    // loaded is set before the empty check, so a holder given empty data still counts as loaded
    // but shows nothing.
    loaded = true;

    // If content is empty, do not load
    if (TextUtils.isEmpty(data)) return;

    // The margin comes from webview_scroller_margin via AppHelper.convertDimension and feeds the
    // extra style rules.
    int margin = AppHelper.convertDimension(activity,
        this.activity.getResources().getDimension(R.dimen.webview_scroller_margin));

    String html =
        "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />"
            + "<style type=\"text/css\"> "
            + "a {color: #FF0000; text-decoration: none; font-family: Roboto-Regular}"
            + ".youtube, .gazeta_player_stub_container, img:not(.gazeta_player_stub) {width: 100%;}"
            + AppHelper.buildStyle(margin)
            + "</style></head><body>"
            + data
            + "</body></html>";
    // Relative links and images in the fragment resolve against this base URL. The trailing null
    // gives no history URL.
    contentView.loadDataWithBaseURL("http://www.news-portal.example/", html, "text/html", "UTF-8", null);
    loaded = true;

  }

  /**
   * When the holder is not registered, this only pauses, since isRegistered is checked first.
   */
  public void unregisterAndPause() {
    if( eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
    contentView.onPause();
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
    // Same steps as unregisterAndPause, triggered by a ReleaseEvent.
    if( eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
    contentView.onPause();
  }

  // Long click listener body: always consumes the click
  public static boolean isAccepting(View view) {
    return true;
  }


}
