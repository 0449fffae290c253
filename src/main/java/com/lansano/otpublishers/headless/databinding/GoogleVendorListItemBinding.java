/*
 * Builds a binding for a vendor list row and keeps its six child views and its root in final
 * fields. The static inflate method inflates the row layout without attaching it, then passes each
 * expected child id in a fixed order to s0_2.j. It calls the constructor only when every result is
 * non-null. If any result is null it throws instead, so a returned binding never holds a null
 * field. getRoot then hands back the row's root layout.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.lansano.otpublishers.headless.R;

import p2.s0_2;

public final class GoogleVendorListItemBinding implements l2.ViewBinding {
  public final ImageView gvShowMore;

  public final RelativeLayout rootView;

  public final SwitchCompat switchButton;

  public final RelativeLayout vlItems;

  public final TextView vendorName;

  public final View view3;

  public final TextView viewPoweredByLogo;

  public GoogleVendorListItemBinding(RelativeLayout rootView,
      ImageView gvShowMore, SwitchCompat switchButton, TextView vendorName,
      View view3, TextView viewPoweredByLogo, RelativeLayout vlItems) {
    this.rootView = rootView;
    this.gvShowMore = gvShowMore;
    this.switchButton = switchButton;
    this.vendorName = vendorName;
    this.view3 = view3;
    this.viewPoweredByLogo = viewPoweredByLogo;
    this.vlItems = vlItems;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static GoogleVendorListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing false keeps the inflated row detached; parent is only used for its layout
    // parameters. The caller must add the returned root to a parent itself.
    View root = inflater.inflate(R.layout.ot_google_vendor_list_item, parent, false);
    // id is assigned before each lookup, so after a break it names the view that failed. If
    // several views are missing, the earliest in this sequence is reported. For example, if both
    // vendor_name and view3 are absent, the error names vendor_name.
    int id;
    // Leaving this block early keeps the id of the first child view that was not found.
    missingId: {
      id = R.id.gv_show_more;
      ImageView gvShowMore = (ImageView) s0_2.j(root, id);
      if (gvShowMore == null) {
        break missingId;
      }
      id = R.id.switchButton;
      SwitchCompat switchButton = (SwitchCompat) s0_2.j(root, id);
      if (switchButton == null) {
        break missingId;
      }
      id = R.id.vendor_name;
      TextView vendorName = (TextView) s0_2.j(root, id);
      if (vendorName == null) {
        break missingId;
      }
      id = R.id.view3;
      View view3 = s0_2.j(root, id);
      if (view3 == null) {
        break missingId;
      }
      id = R.id.view_powered_by_logo;
      TextView viewPoweredByLogo = (TextView) s0_2.j(root, id);
      if (viewPoweredByLogo == null) {
        break missingId;
      }
      id = R.id.vl_items;
      RelativeLayout vlItems = (RelativeLayout) s0_2.j(root, id);
      if (vlItems == null) {
        break missingId;
      }
      // The cast assumes the layout's top element is a RelativeLayout. Any other root type fails
      // here with a ClassCastException.
      return new GoogleVendorListItemBinding((RelativeLayout) root, gvShowMore, switchButton,
          vendorName, view3, viewPoweredByLogo, vlItems);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than printing a bare integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
