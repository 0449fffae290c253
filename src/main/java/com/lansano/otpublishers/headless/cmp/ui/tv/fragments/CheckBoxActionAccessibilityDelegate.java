/*
 * Presents the host view to accessibility services as a clickable, checkable CheckBox whose state
 * mirrors TvPurposeListFragment's secondCheckBox. An accessibility click becomes a call to the
 * fragment's toggleCheckedState. Both overrides read the fragment's context and fail the not-null
 * check if it is missing.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.accessibility.AccessibilityUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxActionAccessibilityDelegate extends View.AccessibilityDelegate {

    public final TvPurposeListFragment fragment;

    public CheckBoxActionAccessibilityDelegate(TvPurposeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        Intrinsics.checkNotNullParameter(host, "host");
        Context context = this.fragment.context;
        Intrinsics.checkNotNull(context);
        // The click is handled here only when accessibility is enabled for the context; otherwise,
        // and for any other action, the default delegate decides the result.
        if (AccessibilityUtilsKt.isAccessibilityEnabled(context) && action == AccessibilityNodeInfo.ACTION_CLICK) {
            this.fragment.toggleCheckedState();
            return true;
        } else {
            return super.performAccessibilityAction(host, action, args);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        super.onInitializeAccessibilityNodeInfo(host, info);
        // ACTION_CLICK is advertised even when accessibility is reported disabled.
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
        info.setCheckable(true);
        info.setClassName("android.widget.CheckBox");
        Context context = this.fragment.context;
        Intrinsics.checkNotNull(context);
        // The checked flag is copied from secondCheckBox only when accessibility is enabled;
        // otherwise the node keeps what super set. secondCheckBox must then be non-null, or the
        // check throws.
        if (AccessibilityUtilsKt.isAccessibilityEnabled(context)) {
            CompoundButton checkBox = this.fragment.secondCheckBox;
            Intrinsics.checkNotNull(checkBox);
            info.setChecked(checkBox.isChecked());
        }
    }
}
