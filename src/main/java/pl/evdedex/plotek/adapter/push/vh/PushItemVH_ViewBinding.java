package pl.evdedex.plotek.adapter.push.vh;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import e.b.c_2;

import pl.evdedex.plotek.R;

/**
 * Assigns mName, mDescription and mSwitcher from views with matching ids. A new bound field needs
 * a line here.
 */
public class PushItemVH_ViewBinding implements Unbinder {
  public PushItemVH_ViewBinding(PushItemVH target, View view) {
    target.mName = c_2.b(view, R.id.name, "field 'mName'", TextView.class);
    target.mDescription = c_2.b(view, R.id.description, "field 'mDescription'", TextView.class);
    target.mSwitcher = c_2.b(view, R.id.switcher, "field 'mSwitcher'", SwitchCompat.class);
  }

  @Override
  public final void unbind() {

  }
}
