/*
 * Holds the views of a vendor row with two switches, an icon, title and description texts, a
 * divider and a container, beside its root layout. All are supplied by the caller and kept in
 * final fields.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class VendorToggleItemBinding implements l2.ViewBinding {
  public final RelativeLayout container;

  public final TextView description;

  public final View divider;

  public final ImageView icon;

  public final RelativeLayout rootView;

  public final SwitchCompat switchButton;

  public final SwitchCompat switchControl;

  public final TextView title;

  /**
   * switchButton and switchControl are both SwitchCompat, first and third in the parameter list.
   * Passing them in the wrong order compiles and binds each field to the other switch. title and
   * description, both TextView, carry the same risk.
   */
  public VendorToggleItemBinding(RelativeLayout rootView,
      SwitchCompat switchButton, ImageView icon, SwitchCompat switchControl,
      TextView title, View divider, TextView description,
      RelativeLayout container) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.icon = icon;
    this.switchControl = switchControl;
    this.title = title;
    this.divider = divider;
    this.description = description;
    this.container = container;
  }

  /**
   * Only the root is returned here. The other views are reached through their public fields.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

}
