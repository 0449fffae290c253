/*
 * Assigns the single advert container of an AdvertLiveStreamVH by a required, typed lookup in the
 * row view, which throws if the layout lacks it.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AdvertLiveStreamVH_ViewBinding implements Unbinder {

  public AdvertLiveStreamVH_ViewBinding(AdvertLiveStreamVH target, View source) {
    target.advertView = Utils.findRequiredViewAsType(source, 2131296331, "field 'advertView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
     throw new IllegalStateException("Method not implemented!");
  }
}
