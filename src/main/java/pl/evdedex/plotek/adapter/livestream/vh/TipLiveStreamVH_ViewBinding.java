/*
 * Looks up the close button, icon, title and description of TipLiveStreamVH by id and assigns them
 * to its fields. findRequiredViewAsType throws, naming the field, when one is missing or of
 * another class. unbind() clears nothing.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class TipLiveStreamVH_ViewBinding implements Unbinder {
  public TipLiveStreamVH_ViewBinding(TipLiveStreamVH target, View source) {
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.closeTip, "field 'mCloseButton'", ImageView.class);
    target.mTipIcon = Utils.findRequiredViewAsType(source, R.id.ivTipIcon, "field 'mTipIcon'", ImageView.class);
    target.mTipTitle = Utils.findRequiredViewAsType(source, R.id.tvTipTitle, "field 'mTipTitle'", TextView.class);
    target.mTipDescription = Utils.findRequiredViewAsType(source, R.id.tvTipDescription, "field 'mTipDescription'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
