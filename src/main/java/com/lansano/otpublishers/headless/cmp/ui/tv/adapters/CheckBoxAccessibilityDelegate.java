/*
 * Makes a checkbox row read and act as a real checkbox for accessibility services. Node info
 * reports the row as checkable and mirrors the holder's current checkbox state, and an
 * accessibility click flips that checkbox directly when accessibility is enabled.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.lansano.otpublishers.headless.accessibility.AccessibilityUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxAccessibilityDelegate extends View.AccessibilityDelegate {
    public final CheckBoxListAdapter.CheckBoxHolder holder;

    public CheckBoxAccessibilityDelegate(CheckBoxListAdapter.CheckBoxHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The class name makes screen readers announce the row as a checkbox even when the host
        // view is some other widget type.
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
        info.setCheckable(true);
        info.setChecked(holder.checkBox.isChecked());
        info.setClassName("android.widget.CheckBox");
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
        Intrinsics.checkNotNullParameter(host, "host");
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Other actions, and any action while accessibility is off, fall through to default
        // handling, so focus and scroll actions keep working.
        if (AccessibilityUtilsKt.isAccessibilityEnabled(context) && action == AccessibilityNodeInfo.ACTION_CLICK) {
            // Toggling through setChecked lets a checked-change listener on the checkbox fire;
            // returning true marks the click as consumed.
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
            return true;
        } else {
            return super.performAccessibilityAction(host, action, arguments);
        }
    }
}
