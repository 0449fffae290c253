/*
 * Assigns the name and switch views of PushUnsubscribeAllItemVH from the given root. Each lookup
 * throws if the id is absent or the view is not of the expected type.
 */
package pl.evdedex.plotek.adapter.push.vh;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class PushUnsubscribeAllItemVH_ViewBinding implements Unbinder {
  public PushUnsubscribeAllItemVH_ViewBinding(PushUnsubscribeAllItemVH target, View view) {
    target.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'", TextView.class);
    target.mSwitcher = Utils.findRequiredViewAsType(view, R.id.switcher, "field 'mSwitcher'", SwitchCompat.class);
  }

  @Override
  public final void unbind() {

  }
}
