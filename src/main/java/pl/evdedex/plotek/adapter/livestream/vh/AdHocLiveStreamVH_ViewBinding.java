/*
 * Finds the photo, title, subtitle and custom icon views of an AdHocLiveStreamVH inside the row
 * view and assigns them to its fields. Each lookup by id is required and typed, so the constructor
 * throws if the layout lacks one.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

public class AdHocLiveStreamVH_ViewBinding implements Unbinder {

  /**
   * The subtitle id comes from a library R class, while the photo and icon ids are numeric
   * literals. The lookup treats both the same way.
   */
  public AdHocLiveStreamVH_ViewBinding(AdHocLiveStreamVH target, View source) {
    target.mArticlePhoto = Utils.findRequiredViewAsType(source, 2131296826, "field 'mArticlePhoto'", SimpleDraweeView.class);
    target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mArticleTitle'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, com.mopub.mobileads.base.R.id.subtitle, "field 'mSubTitle'", TextView.class);
    target.mCustomIcon = Utils.findRequiredViewAsType(source, 2131296477, "field 'mCustomIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
     throw new IllegalStateException("Method not implemented!");
  }
}
