/*
 * Turns an accessibility click on a VendorListFragment view into fragment.saveVendorChoices() and
 * reports it as handled. Any other action gets the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VendorListSaveAccessibilityDelegate extends View.AccessibilityDelegate {

    @NonNull
    public final VendorListFragment fragment;

    public VendorListSaveAccessibilityDelegate(@NonNull VendorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean performAccessibilityAction(@NonNull View host, int action, @Nullable Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // Unlike the other vendor-list buttons, save calls a dedicated method and not
            // onActionButtonClicked.
            fragment.saveVendorChoices();
            return true;
        }
        // Actions other than a click are not consumed here.
        return super.performAccessibilityAction(host, action, args);
    }

}
