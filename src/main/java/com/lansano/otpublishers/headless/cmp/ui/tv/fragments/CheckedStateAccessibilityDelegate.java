/*
 * Reports the host to accessibility services as a CheckBox whose checked state is fixed at
 * construction. Because the flag is final, a new delegate must be installed to announce a
 * different state.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

public final class CheckedStateAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final boolean checked;

    public CheckedStateAccessibilityDelegate(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(true);
        // Unlike the delegates that read a live toggle, this uses only the stored constructor
        // value.
        info.setChecked(this.checked);
        info.setClassName("android.widget.CheckBox");
    }
}
