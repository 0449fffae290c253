// Stand-in for the consent library's missing TV vendor list (cmp.ui.tv.fragments.VendorListFragment,
// not served): the vendors of the consent data ("iab" or "google" list) with a consent checkbox
// each, filtered by the alphabet buttons, and the allow all, reject all and confirm buttons, which
// go to the host dialog's button actions. A focused vendor's details show beside the list, and a
// filter sheet picks the vendor type (on TV). The sheet opens expanded to the screen's height.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.lansano.otpublishers.headless.Internal.OTStringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.FilterUiProperty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class VendorListFragment extends BottomSheetDialogFragment {

    public OTEventListener eventListener;
    public ConsentFragmentHost.PreferenceCenterListener hostListener;
    public OTPublishersHeadlessSDK otPublishersHeadlessSDK;
    public OTPublishersHeadlessSDK headlessSdk;
    public JSONObject otVendorUtils;
    public OTConfiguration otConfiguration;
    public OTConfiguration uiConfig;
    public boolean isFilterApplied;
    public HashMap<String, String> filterMap;
    public String vendorListMode = "iab";
    /** The alphabet range shown, such as "A_F"; null shows every vendor. */
    public String alphabetFilter;
    public Button filterAlphabetAF;
    public Button filterAlphabetGL;
    public Button filterAlphabetMR;
    public Button filterAlphabetSZ;
    LinearLayout vendors;
    /** Holds the focused vendor's details (on TV only). */
    FrameLayout details;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        headlessSdk = otPublishersHeadlessSDK;
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout filters = new LinearLayout(requireContext());
        filterAlphabetAF = filterButton(filters, "A_F");
        filterAlphabetGL = filterButton(filters, "G_L");
        filterAlphabetMR = filterButton(filters, "M_R");
        filterAlphabetSZ = filterButton(filters, "S_Z");
        root.addView(filters);
        if (OTStringUtils.isTvUiMode(requireContext())) {
            Button filter = new Button(requireContext());
            filter.setText("Filter");
            filter.setOnClickListener(v -> showFilter());
            filters.addView(filter);
            details = new FrameLayout(requireContext());
            details.setId(View.generateViewId());
            root.addView(details);
        }
        vendors = new LinearLayout(requireContext());
        vendors.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(vendors);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(actionButton("Allow All", 31, "VendorList - Allow All"));
        root.addView(actionButton("Reject All", 32, "VendorList - Reject All"));
        root.addView(actionButton("Confirm My Choices", 33, "VendorList - Confirm"));
        showVendors();
        return root;
    }

    Button filterButton(LinearLayout parent, String range) {
        Button button = new Button(requireContext());
        button.setText(range.replace('_', '-'));
        button.setOnClickListener(v -> applyAlphabetFilter(range, button));
        parent.addView(button);
        return button;
    }

    Button actionButton(String text, int actionId, String interactionType) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(v -> onActionButtonClicked(actionId, interactionType));
        return button;
    }

    /** Lists the vendors of the list mode whose name starts in the alphabet range. */
    void showVendors() {
        vendors.removeAllViews();
        JSONArray list = otPublishersHeadlessSDK.saved("OT_CMP_VENDOR_DATA").optJSONArray(vendorListMode);
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject vendor = list.optJSONObject(i);
            String name = vendor.optString("name");
            if (alphabetFilter != null && !name.isEmpty()) {
                char first = Character.toUpperCase(name.charAt(0));
                if (first < alphabetFilter.charAt(0) || first > alphabetFilter.charAt(2)) {
                    continue;
                }
            }
            String id = vendor.optString("id");
            CheckBox box = new CheckBox(requireContext());
            box.setText(name);
            box.setChecked(otVendorUtils.optInt(vendorListMode + ":" + id, 0) == 1);
            box.setOnCheckedChangeListener((b, checked) -> otPublishersHeadlessSDK.updateVendorConsent(vendorListMode, id, checked));
            box.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus && details != null) {
                    showDetails(vendor, id);
                }
            });
            vendors.addView(box);
        }
    }

    /** Shows only the vendors in range (such as "A_F"); the same range again shows all. */
    public void applyAlphabetFilter(String range, Button button) {
        alphabetFilter = range.equals(alphabetFilter) ? null : range;
        if (vendors != null) {
            showVendors();
        }
    }

    /** Passes the button's action to the host dialog, which saves and closes (this list too). */
    public void onActionButtonClicked(int actionId, String interactionType) {
        hostListener.handleButtonAction(actionId);
    }

    public void saveVendorChoices() {
        onActionButtonClicked(33, "VendorList - Confirm");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(this, 3));
        return dialog;
    }

    /** The sheet takes the screen's height, expanded (as TvCmpDialogFragment's), and focus goes to the first filter. */
    public static void onDialogShow(VendorListFragment f, DialogInterface dialog) {
        FrameLayout sheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        sheet.getLayoutParams().height = f.getResources().getDisplayMetrics().heightPixels;
        sheet.requestLayout();
        BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        if (f.filterAlphabetAF != null) {
            f.filterAlphabetAF.requestFocus();
        }
    }

    /** Back closes the list without saving. */
    public static boolean onDialogKey(VendorListFragment f, DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            f.dismiss();
            return true;
        }
        return false;
    }

    public static void onFirstFocusChange(VendorListFragment f, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }

    public static void onSecondFocusChange(VendorListFragment f, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }

    public static void onThirdFocusChange(VendorListFragment f, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }

    public static void onFourthFocusChange(VendorListFragment f, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }

    public static void onFifthFocusChange(VendorListFragment f, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }

    /** The filter is kept while the list is away (paused) and shown again on resume. */
    public static void saveFilterState(VendorListFragment f, LifecycleOwner owner, Lifecycle.Event event) {
        f.isFilterApplied = f.alphabetFilter != null;
    }

    public static void restoreFilterState(VendorListFragment f, LifecycleOwner owner, Lifecycle.Event event) {
        if (f.vendors != null) {
            f.showVendors();
        }
    }

    public static void refreshFilterState(VendorListFragment f, LifecycleOwner owner, Lifecycle.Event event) {
        restoreFilterState(f, owner, event);
    }

    public static void updateFilterState(VendorListFragment f, LifecycleOwner owner, Lifecycle.Event event) {
        saveFilterState(f, owner, event);
    }

    public static void releaseFilterState(VendorListFragment f, LifecycleOwner owner, Lifecycle.Event event) {
        f.alphabetFilter = null;
    }

    /** From a vendor's details, back (24) or on (22): focus returns to the list. */
    public void handleNavigation(int action) {
        if (vendors != null && vendors.getChildCount() > 0) {
            vendors.getChildAt(0).requestFocus();
        }
    }

    /**
     * From the filter sheet: "GOOGLE" shows the Google vendors, else the IAB ones; the chosen
     * purpose filters are kept.
     */
    public void applyFilters(HashMap<String, Boolean> filters, String vendorType) {
        filterMap = new HashMap<>();
        for (String id : filters.keySet()) {
            filterMap.put(id, String.valueOf(filters.get(id)));
        }
        isFilterApplied = !filters.isEmpty();
        vendorListMode = "GOOGLE".equals(vendorType) ? "google" : "iab";
        if (vendors != null) {
            showVendors();
        }
    }

    /** The focused vendor's details (VendorDetailsTvFragment) beside the list. */
    void showDetails(JSONObject vendor, String id) {
        VendorDetailsTvFragment fragment = new VendorDetailsTvFragment();
        try {
            fragment.vendorJson = new JSONObject(vendor.toString()).put("consentStatus", otVendorUtils.optInt(vendorListMode + ":" + id, 0));
        } catch (JSONException e) {
            return;
        }
        fragment.setSdk(otPublishersHeadlessSDK);
        fragment.setNavigationListener(this);
        fragment.setUiEventListener(event -> TextPropertyHelper.sendEvent(event, eventListener));
        getChildFragmentManager().beginTransaction().replace(details.getId(), fragment).commit();
    }

    /** The filter sheet (VendorListFilterFragment) with its texts; it reports back through applyFilters. */
    void showFilter() {
        FilterUiProperty texts = new FilterUiProperty();
        texts.filterVendorListTitle = "Filtruj partnerów";
        texts.iabVendorsTitle = "Partnerzy IAB";
        texts.googleVendorsTitle = "Partnerzy Google";
        VendorListFilterFragment.filterUiProperty = texts;
        ButtonsUiProperty buttons = new ButtonsUiProperty();
        buttons.clearButtonText = "Wyczyść";
        buttons.textProperty.textColor = "#222222";
        VendorListFilterFragment.uiProperty = buttons;
        VendorListFilterFragment fragment = new VendorListFilterFragment();
        fragment.setFilterCallback(this);
        fragment.setShowVendorTypes(true);
        fragment.setVendorType(vendorListMode.equals("google") ? "GOOGLE" : "");
        fragment.show(getChildFragmentManager(), "OT_VENDOR_LIST_FILTER");
    }
}
