/*
 * Binds DaySummaryView's single title text view from source, throwing if the id is missing or not
 * a TextView, and unbind sets it to null. A second unbind throws because target is already
 * cleared.
 */
package pl.evdedex.plotek.view.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DaySummaryView_ViewBinding implements Unbinder {
  public DaySummaryView target;

  public DaySummaryView_ViewBinding(DaySummaryView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, 2131296482, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    DaySummaryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
