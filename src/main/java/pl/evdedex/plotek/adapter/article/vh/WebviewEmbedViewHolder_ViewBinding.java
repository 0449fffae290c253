package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import e.b.Utils;

import pl.evdedex.plotek.R;

public class WebviewEmbedViewHolder_ViewBinding implements Unbinder {
  /**
   * Binds the single WebView that loadContent configures and fills.
   */
  public WebviewEmbedViewHolder_ViewBinding(WebviewEmbedViewHolder viewHolder, View view) {
    viewHolder.contentView = Utils.b(view, R.id.webview, "field 'contentView'", WebView.class);
  }

  @Override
  public void unbind() {

  }
}
