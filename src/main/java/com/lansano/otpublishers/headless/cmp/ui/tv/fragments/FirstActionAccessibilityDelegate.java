/*
 * Turns an accessibility click on the host into a call to TvPurposeListFragment's focusFirstAction
 * and reports the click as handled. Every other action falls back to the platform default.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.jvm.internal.Intrinsics;

public final class FirstActionAccessibilityDelegate extends View.AccessibilityDelegate {

    public final TvPurposeListFragment fragment;

    public FirstActionAccessibilityDelegate(TvPurposeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        Intrinsics.checkNotNullParameter(host, "host");
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            TvPurposeListFragment frag = this.fragment;
            int flag = TvPurposeListFragment.FOCUS_ID;
            frag.focusFirstAction();
            // Because super is not called for clicks, the host's own click handling does not run
            // on this path.
            return true;
        } else {
            return super.performAccessibilityAction(host, action, args);
        }
    }
}
