package pl.evdedex.plotek.adapter.push.vh;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import e.b.c_2;

import pl.evdedex.plotek.R;

/**
 * Assigns mName and mSwitcher from the views with ids name and switcher.
 */
public class PushUnsubscribeAllItemVH_ViewBinding implements Unbinder {
  public PushUnsubscribeAllItemVH_ViewBinding(PushUnsubscribeAllItemVH target, View view) {
    target.mName = c_2.b(view, R.id.name, "field 'mName'", TextView.class);
    target.mSwitcher = c_2.b(view, R.id.switcher, "field 'mSwitcher'", SwitchCompat.class);
  }

  @Override
  public final void unbind() {

  }
}
