/*
 * Finds the required consent switch in the row view and assigns it to the RodoItemVH. unbind nulls
 * it and throws if the binding was already cleared.
 */
package pl.evdedex.plotek.adapter.about.vh;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class RodoItemVH_ViewBinding implements Unbinder {
  private RodoItemVH target;

  public RodoItemVH_ViewBinding(RodoItemVH target, View source) {
    this.target = target;

    target.rodoSwitcher = Utils.findRequiredViewAsType(source, 2131296903, "field 'rodoSwitcher'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    RodoItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rodoSwitcher = null;
  }
}
