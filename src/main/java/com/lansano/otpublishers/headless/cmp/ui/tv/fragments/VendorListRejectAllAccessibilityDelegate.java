/*
 * Turns an accessibility click on a VendorListFragment view into onActionButtonClicked with code
 * 32 and the label "VendorList - Reject All". Any other action gets the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VendorListRejectAllAccessibilityDelegate extends View.AccessibilityDelegate {

    @NonNull
    public final VendorListFragment fragment;

    public VendorListRejectAllAccessibilityDelegate(@NonNull VendorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean performAccessibilityAction(@NonNull View host, int action, @Nullable Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // Goes through the same path as the allow-all and confirm buttons, with its own code
            // and label.
            fragment.onActionButtonClicked(32, "VendorList - Reject All");
            return true;
        }
        // Actions other than a click are not consumed here.
        return super.performAccessibilityAction(host, action, args);
    }

}
