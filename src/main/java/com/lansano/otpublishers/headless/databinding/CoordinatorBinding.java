/*
 * Holds a caller-supplied root layout, a second coordinator layout and a nested bottom-sheet
 * binding, and exposes the root through getRoot.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorBinding implements l2.ViewBinding {
  public final CoordinatorLayout coordinator;

  public final CoordinatorLayout rootView;

  public final BottomSheetBinding bottomSheet;

  public CoordinatorBinding(CoordinatorLayout rootView, BottomSheetBinding bottomSheet,
      CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinator = coordinator;
  }

  /**
   * Returns rootView, not coordinator. The constructor never checks whether the two arguments are
   * the same layout.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

}
