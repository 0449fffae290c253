/*
 * Looks up the required text view of a ListItemVH row and stores it in textView. unbind clears
 * that field. Calling unbind twice throws, because the target reference is nulled on the first
 * call.
 */
package pl.evdedex.plotek.adapter.about.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ListItemVH_ViewBinding implements Unbinder {
  private ListItemVH target;

  public ListItemVH_ViewBinding(ListItemVH target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ListItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

  }
}
