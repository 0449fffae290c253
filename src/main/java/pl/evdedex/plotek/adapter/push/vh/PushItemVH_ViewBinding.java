/*
 * Assigns the name, description and switch views of PushItemVH from the given root. Each lookup
 * throws if its id is missing or the view is not of the expected type.
 */
package pl.evdedex.plotek.adapter.push.vh;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class PushItemVH_ViewBinding implements Unbinder {
  public PushItemVH_ViewBinding(PushItemVH target, View view) {
    target.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(view, R.id.description, "field 'mDescription'", TextView.class);
    target.mSwitcher = Utils.findRequiredViewAsType(view, R.id.switcher, "field 'mSwitcher'", SwitchCompat.class);
  }

  @Override
  public final void unbind() {

  }
}
