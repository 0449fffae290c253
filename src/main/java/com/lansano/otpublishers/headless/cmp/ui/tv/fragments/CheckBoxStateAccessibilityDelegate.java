/*
 * Describes the host view to accessibility services as a checkable CheckBox. Its checked state is
 * read from TvPurposeListFragment's firstCheckBox each time node info is built, so the announced
 * state follows the live toggle.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

public final class CheckBoxStateAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final TvPurposeListFragment fragment;

    public CheckBoxStateAccessibilityDelegate(TvPurposeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(true);
        CompoundButton checkBox = this.fragment.firstCheckBox;
        // firstCheckBox must be set before accessibility services query the host, or this check
        // throws.
        Intrinsics.checkNotNull(checkBox);
        info.setChecked(checkBox.isChecked());
        info.setClassName("android.widget.CheckBox");
    }
}
