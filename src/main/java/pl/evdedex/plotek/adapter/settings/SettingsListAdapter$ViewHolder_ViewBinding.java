/*
 * ButterKnife binding for the nested SettingsListAdapter.ViewHolder, named with a dollar sign as
 * ButterKnife does for nested classes; it fills the title and subtitle text views from the row.
 */
package pl.evdedex.plotek.adapter.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SettingsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SettingsListAdapter$ViewHolder_ViewBinding(SettingsListAdapter.ViewHolder target,
      View source) {
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, com.mopub.mobileads.base.R.id.subtitle, "field 'subtitle'", TextView.class);
  }
  @Override public void unbind() {}
}
