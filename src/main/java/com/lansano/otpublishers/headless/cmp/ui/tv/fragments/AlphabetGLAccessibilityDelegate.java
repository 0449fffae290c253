/*
 * Turns an accessibility click on the host view into applying the "G_L" alphabet filter in
 * VendorListFragment, using that fragment's filterAlphabetGL button. Every other action keeps the
 * default View.AccessibilityDelegate behaviour.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import kotlin.jvm.internal.Intrinsics;

public final class AlphabetGLAccessibilityDelegate extends View.AccessibilityDelegate {

    public final VendorListFragment fragment;

    public AlphabetGLAccessibilityDelegate(VendorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        Intrinsics.checkNotNullParameter(host, "host");
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            VendorListFragment frag = this.fragment;
            Button button = frag.filterAlphabetGL;
            // The button field must be set before a click arrives; if it is still null, an
            // uninitialized-property exception is thrown, so the throw null after it is never
            // reached.
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filterAlphabetGL");
                throw null;
            } else {
                frag.applyAlphabetFilter("G_L", button);
                // Returning true without calling super means the host's own click handling is not
                // run for this action.
                return true;
            }
        } else {
            return super.performAccessibilityAction(host, action, args);
        }
    }
}
