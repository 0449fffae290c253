/*
 * Forwards an accessibility click on a TvBannerFragment view to the fragment's listener as
 * handleButtonAction(12). Any other action gets the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GeneralVendorsAccessibilityDelegate extends View.AccessibilityDelegate {

    @NonNull
    public final TvBannerFragment fragment;

    public GeneralVendorsAccessibilityDelegate(@NonNull TvBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean performAccessibilityAction(@NonNull View host, int action, @Nullable Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // The listener may be absent; the call is then skipped.
            if (fragment.listener != null) {
                fragment.listener.handleButtonAction(12);
            }
            // true is returned even when there is no listener, so the click counts as handled
            // although nothing happened.
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }

}
