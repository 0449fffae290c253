/*
 * Makes a view in TvCmpFragment look like a checkable checkbox to accessibility services, with its
 * state copied from fragment.legIntCheckbox, and turns an accessibility click into a toggle of
 * that checkbox. The click is handled only when the fragment has a context and
 * isAccessibilityEnabled returns true for it. In every other case the default handling runs.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.accessibility.AccessibilityUtilsKt;

public final class LegIntCheckboxAccessibilityDelegate extends View.AccessibilityDelegate {

    @NonNull
    public final TvCmpFragment fragment;

    public LegIntCheckboxAccessibilityDelegate(@NonNull TvCmpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
        info.setCheckable(true);
        info.setClassName("android.widget.CheckBox");
        // The checked state is read from legIntCheckbox each time the node is built, so the
        // announced state matches the real checkbox and not the host view.
        info.setChecked(fragment.legIntCheckbox.isChecked());
    }

    @Override
    public boolean performAccessibilityAction(@NonNull View host, int action, @Nullable Bundle args) {
        // isAccessibilityEnabled needs the context, so without one every action gets the default
        // handling.
        if (fragment.context == null) return super.performAccessibilityAction(host, action, args);
        if (AccessibilityUtilsKt.isAccessibilityEnabled(fragment.context) && action == AccessibilityNodeInfo.ACTION_CLICK) {
            // The flag is set before setChecked, so any checked-change listener that setChecked
            // calls already sees it as true.
            fragment.sendLegIntUiEvents = true;
            boolean newCheckedState = !fragment.legIntCheckbox.isChecked();
            fragment.legIntCheckbox.setChecked(newCheckedState);
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }

}
