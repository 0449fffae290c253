/*
 * Turns an accessibility click on a VendorListFragment view into applyAlphabetFilter with the key
 * "M_R" and the fragment's filterAlphabetMR view, and reports the click as handled. Any other
 * action gets the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FilterMRAccessibilityDelegate extends View.AccessibilityDelegate {

    @NonNull
    public final VendorListFragment fragment;

    public FilterMRAccessibilityDelegate(@NonNull VendorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean performAccessibilityAction(@NonNull View host, int action, @Nullable Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // Trigger the click action
            fragment.applyAlphabetFilter("M_R", fragment.filterAlphabetMR);
            return true;
        }
        // Actions other than a click are not consumed here.
        return super.performAccessibilityAction(host, action, args);
    }
}
