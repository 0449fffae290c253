/*
 * Pairs a coordinator root layout with a nested vendor list binding. Both are supplied by the
 * caller and never reassigned.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPanelBinding implements l2.ViewBinding {
  public final VendorListBinding content;

  public final CoordinatorLayout rootView;

  /**
   * Nothing ties content's own root to this rootView. Callers must pass a matching pair.
   */
  public CoordinatorPanelBinding(CoordinatorLayout rootView,
      VendorListBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
