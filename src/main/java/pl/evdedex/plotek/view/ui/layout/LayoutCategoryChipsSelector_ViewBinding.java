/*
 * Fills LayoutCategoryChipsSelector's name text, icon and root layout from views under source
 * using numeric id literals, and unbind sets the three fields back to null. A missing id or a view
 * of the wrong type makes the constructor throw, so the chip's layout must provide all three
 * views. unbind can succeed only once per binding.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class LayoutCategoryChipsSelector_ViewBinding implements Unbinder {
  public LayoutCategoryChipsSelector target;

  public LayoutCategoryChipsSelector_ViewBinding(LayoutCategoryChipsSelector target, View source) {
    this.target = target;

    target.mCategoryName = Utils.findRequiredViewAsType(source, 2131296405, "field 'mCategoryName'", TextView.class);
    target.mCategoryIcon = Utils.findRequiredViewAsType(source, 2131296404, "field 'mCategoryIcon'", ImageView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, 2131296904, "field 'mRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LayoutCategoryChipsSelector target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryName = null;
    target.mCategoryIcon = null;
    target.mRoot = null;
  }
}
