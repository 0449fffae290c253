/*
 * Bundles the views of a vendor row under a root layout: title, subtitle and description texts, a
 * switch, a divider, a "more" text and a container. All are handed in by the caller and held in
 * final fields.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class VendorItemBinding implements l2.ViewBinding {
  public final RelativeLayout container;

  public final TextView description;

  public final View divider;

  public final TextView moreText;

  public final RelativeLayout rootView;

  public final SwitchCompat switchButton;

  public final TextView subtitle;

  public final TextView title;

  /**
   * The constructor's argument order differs from the field declaration order; for example, title
   * comes before container. Callers must follow this parameter list, and no argument is
   * null-checked.
   */
  public VendorItemBinding(RelativeLayout rootView, TextView title,
      RelativeLayout container, TextView description, TextView subtitle,
      SwitchCompat switchButton, View divider, TextView moreText) {
    this.rootView = rootView;
    this.title = title;
    this.container = container;
    this.description = description;
    this.subtitle = subtitle;
    this.switchButton = switchButton;
    this.divider = divider;
    this.moreText = moreText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
