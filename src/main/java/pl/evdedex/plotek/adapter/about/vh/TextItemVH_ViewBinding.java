/*
 * Looks up the required text view of a TextItemVH row and stores it in textView. unbind clears
 * that field and throws if it is called a second time.
 */
package pl.evdedex.plotek.adapter.about.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class TextItemVH_ViewBinding implements Unbinder {
  private TextItemVH target;

  public TextItemVH_ViewBinding(TextItemVH target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    TextItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

  }
}
