/*
 * Collects twelve views for a vendor list screen alongside its root layout: a search view and its
 * layout, a tab layout, a recycler view, title and label texts, two icons, a switch, a button and
 * its layout, and a divider. Each is stored unchanged in a final field, and the class adds no
 * behavior beyond getRoot.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class VendorListBinding implements l2.ViewBinding {
  public final Button button;

  public final RelativeLayout buttonLayout;

  public final View divider;

  public final TextView label;

  public final ImageView leftIcon;

  public final RecyclerView recyclerView;

  public final RelativeLayout rootView;

  public final ImageView rightIcon;

  public final SearchView searchView;

  public final RelativeLayout searchViewLayout;

  public final SwitchCompat switchButton;

  public final TabLayout tabLayout;

  public final TextView title;

  /**
   * Several parameters share a type, so a swapped pair compiles without error. buttonLayout and
   * searchViewLayout are both RelativeLayout, leftIcon and rightIcon are both ImageView, and title
   * and label are both TextView. Swapping either layout pair would silently bind the wrong view.
   */
  public VendorListBinding(RelativeLayout rootView, TextView title,
      SwitchCompat switchButton, ImageView leftIcon, ImageView rightIcon,
      RelativeLayout buttonLayout, RecyclerView recyclerView,
      SearchView searchView, TabLayout tabLayout, TextView label,
      Button button, RelativeLayout searchViewLayout, View divider) {
    this.rootView = rootView;
    this.title = title;
    this.switchButton = switchButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.buttonLayout = buttonLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.label = label;
    this.button = button;
    this.searchViewLayout = searchViewLayout;
    this.divider = divider;
  }

  /**
   * Nothing here checks that the other fields are descendants of this root.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

}
