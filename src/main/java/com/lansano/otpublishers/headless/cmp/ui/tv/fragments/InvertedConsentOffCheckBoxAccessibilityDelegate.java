/*
 * Describes the host to accessibility services as a checkable CheckBox. Each time node info is
 * built, the state is read from the toggle returned by TvPurposeDetailFragment's
 * getConsentOffCheckBox and reported inverted.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

public final class InvertedConsentOffCheckBoxAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final TvPurposeDetailFragment fragment;

    public InvertedConsentOffCheckBoxAccessibilityDelegate(TvPurposeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(true);
        CompoundButton checkBox = this.fragment.getConsentOffCheckBox();
        // The getter must return a non-null toggle whenever accessibility queries the host, or
        // this check throws.
        Intrinsics.checkNotNull(checkBox);
        // Reported state is the opposite of the toggle's checked state
        info.setChecked(checkBox.isChecked() ^ true);
        // The class name makes services announce the host as a CheckBox, whatever its actual view
        // class.
        info.setClassName("android.widget.CheckBox");
    }
}
