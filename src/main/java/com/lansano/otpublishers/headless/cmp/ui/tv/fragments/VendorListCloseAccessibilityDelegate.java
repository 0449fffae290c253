/*
 * Makes a VendorListFragment view advertise a click action to accessibility services. The click
 * calls NavigationHelper.handleCloseAction with the fragment's activity, headlessSdk,
 * eventListener and uiConfig and the tag "VENDOR_LIST_CLOSE".
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.UI.Helper.NavigationHelper;

public final class VendorListCloseAccessibilityDelegate extends View.AccessibilityDelegate {

    @NonNull
    public final VendorListFragment fragment;

    public VendorListCloseAccessibilityDelegate(@NonNull VendorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Adding ACTION_CLICK to the node lets accessibility services offer the click even if the
        // host view does not report itself as clickable.
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
    }

    @Override
    public boolean performAccessibilityAction(@NonNull View host, int action, @Nullable Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // The fragment's fields are read when the click happens, so the current activity and
            // uiConfig are used.
            NavigationHelper.handleCloseAction(fragment.getActivity(), fragment.headlessSdk, fragment.eventListener,
                    "VENDOR_LIST_CLOSE", fragment.uiConfig);
            return true;
        }
        // Actions other than a click are not consumed here.
        return super.performAccessibilityAction(host, action, args);
    }

}
