// Stand-in for the consent library's missing mobile preference centre handlers (cmp.ui.mobile.
// fragments.PreferenceCenterFragment, not served), as its shared click listener calls them: the
// actions allow all, reject all, confirm, vendor list and close.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public class PreferenceCenterFragment extends BottomSheetDialogFragment {

    public OTPublishersHeadlessSDK sdk;

    void saveAndClose(String interactionType) {
        sdk.saveConsent(interactionType);
        dismiss();
    }

    public static void onClickAction0(PreferenceCenterFragment f, View view) {
        f.saveAndClose("Preference Center - Allow All");
    }

    public static void onClickAction1(PreferenceCenterFragment f, View view) {
        f.saveAndClose("Preference Center - Reject All");
    }

    public static void onClickAction2(PreferenceCenterFragment f, View view) {
        f.saveAndClose("Preference Center - Confirm");
    }

    public static void onClickAction3(PreferenceCenterFragment f, View view) {
        f.sdk.showPreferenceCenterUI(f.requireActivity());
    }

    public static void onClickAction4(PreferenceCenterFragment f, View view) {
        f.sdk.resetUpdatedConsent();
        f.dismiss();
    }

    public static void onClickActionDefault(PreferenceCenterFragment f, View view) {
        onClickAction4(f, view);
    }
}
