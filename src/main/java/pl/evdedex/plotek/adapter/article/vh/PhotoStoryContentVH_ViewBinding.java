/*
 * Fills the three view fields of PhotoStoryContentVH from the item view by resource id.
 * ButterKnife.bind in that holder's constructor locates and creates this class.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.evdedex.plotek.view.ui.layout.PhotoInfoLayout;

public class PhotoStoryContentVH_ViewBinding implements Unbinder {
  public PhotoStoryContentVH_ViewBinding(PhotoStoryContentVH viewHolder, View view) {
    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in the message.
    viewHolder.photoContainer = Utils.findRequiredViewAsType(view, pl.evdedex.plotek.R.id.photo_container, "field 'photoContainer'", PhotoInfoLayout.class);
    viewHolder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    viewHolder.contentView = Utils.findRequiredViewAsType(view, pl.evdedex.plotek.R.id.webview, "field 'contentView'", WebView.class);
  }

  @Override
  public void unbind() {

  }
}
