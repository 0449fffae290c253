/*
 * Finds the lead TextView in the source view by id and stores it on LeadViewHolder. The lookup
 * throws if the view is missing or not a TextView, and unbind does nothing.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LeadViewHolder_ViewBinding implements Unbinder
{
  @Override
  @CallSuper
  public void unbind()
  {
  }

  public LeadViewHolder_ViewBinding(LeadViewHolder target, View source)
  {
    target.lead = Utils.findRequiredViewAsType(source, 2131296689, "field 'lead'", TextView.class);
  }
}
