/*
 * Groups a caller-supplied coordinator root with a nested panel binding and a linear content
 * layout, and reports that root through getRoot.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorLinearBinding implements l2.ViewBinding {
  public final LinearLayout linearContent;

  public final PanelBinding panel;

  public final CoordinatorLayout rootView;

  /**
   * Parameters are stored exactly as given, with no null checks. A null passed here comes back
   * unchanged from the matching field or from getRoot.
   */
  public CoordinatorLinearBinding(CoordinatorLayout rootView,
      PanelBinding panel, LinearLayout linearContent) {
    this.rootView = rootView;
    this.panel = panel;
    this.linearContent = linearContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
