/*
 * Fills the seven loadingGradient fields of LoadingViewHolder from the source view by resource id.
 * Each lookup throws if its view is missing or not a FrameLayout, so a layout that lacks any of
 * the seven frames fails at bind time, not when the animation starts. unbind is empty.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoadingViewHolder_ViewBinding implements Unbinder
{
  @Override
  @CallSuper
  public void unbind()
  {
  }

  public LoadingViewHolder_ViewBinding(LoadingViewHolder target, View source)
  {
    // The field name string appears in the error message when its lookup fails.
    target.loadingGradient1 = Utils.findRequiredViewAsType(source, 2131296708, "field 'loadingGradient1'", FrameLayout.class);
    target.loadingGradient2 = Utils.findRequiredViewAsType(source, 2131296709, "field 'loadingGradient2'", FrameLayout.class);
    target.loadingGradient3 = Utils.findRequiredViewAsType(source, 2131296710, "field 'loadingGradient3'", FrameLayout.class);
    target.loadingGradient4 = Utils.findRequiredViewAsType(source, 2131296711, "field 'loadingGradient4'", FrameLayout.class);
    target.loadingGradient5 = Utils.findRequiredViewAsType(source, 2131296712, "field 'loadingGradient5'", FrameLayout.class);
    target.loadingGradient6 = Utils.findRequiredViewAsType(source, 2131296713, "field 'loadingGradient6'", FrameLayout.class);
    target.loadingGradient7 = Utils.findRequiredViewAsType(source, 2131296714, "field 'loadingGradient7'", FrameLayout.class);
  }
}
