/*
 * Binds the WebView field of WebviewEmbedViewHolder by id. ButterKnife.bind in that holder's
 * constructor creates this class.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class WebviewEmbedViewHolder_ViewBinding implements Unbinder {
  public WebviewEmbedViewHolder_ViewBinding(WebviewEmbedViewHolder viewHolder, View view) {
    // Throws if the webview id is missing or the view is not a WebView.
    viewHolder.contentView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'contentView'", WebView.class);
  }

  @Override
  public void unbind() {

  }
}
