/*
 * Makes a view in VendorDetailsTvFragment look like a checkable checkbox to accessibility
 * services, with its state copied from fragment.consentCheckbox. An accessibility click flips that
 * checkbox and sets sendUiEvents first. This works like the TvCmpFragment checkbox delegate, but
 * it has no context or accessibility-enabled check.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConsentToggleAccessibilityDelegate extends View.AccessibilityDelegate {

    @NonNull
    public final VendorDetailsTvFragment fragment;

    public ConsentToggleAccessibilityDelegate(@NonNull VendorDetailsTvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NonNull View host,
                                                  @NonNull AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
        info.setCheckable(true);
        info.setClassName("android.widget.CheckBox");
        // The state is read fresh each time the node is built, so a toggle shows up on the next
        // refresh.
        info.setChecked(fragment.consentCheckbox.isChecked());
    }

    @Override
    public boolean performAccessibilityAction(@NonNull View host, int action,
                                              @Nullable Bundle args) {
        // Every click toggles the checkbox, with no check on the context or on whether
        // accessibility is enabled.
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // The flag is set before setChecked, so a listener that setChecked calls sees it
            // already true.
            fragment.sendUiEvents = true;
            fragment.consentCheckbox.setChecked(!fragment.consentCheckbox.isChecked());
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }

}
