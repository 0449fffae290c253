/*
 * Fills the container and drawee fields of UomVideoViewHolder by id when ButterKnife.bind runs in
 * that holder's constructor.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.smaato.sdk.R;

import butterknife.internal.Utils;

public class UomVideoViewHolder_ViewBinding implements Unbinder {
  public UomVideoViewHolder_ViewBinding(UomVideoViewHolder viewHolder, View view) {
    // Throws if either id is missing or a view has the wrong type. The quoted field name appears
    // in the message.
    viewHolder.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", FrameLayout.class);
    viewHolder.videoPhoto = Utils.findRequiredViewAsType(view, pl.evdedex.plotek.R.id.video_photo, "field 'videoPhoto'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {

  }
}
