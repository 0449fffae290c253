/*
 * ButterKnife.bind uses this binding class for HeadVH; its constructor finds the title view in the
 * row and assigns it to the holder's public field.
 */
package pl.evdedex.plotek.adapter.relation.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class HeadVH_ViewBinding implements Unbinder {
  public HeadVH_ViewBinding(HeadVH target, View source) {
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }
  @Override public void unbind() {}
}
