/*
 * Receives view-tree-wide focus moves and forwards the old and new focused views to
 * scrollToFocusedItem on one of two bottom-sheet fragments. The fragment is chosen by the
 * constructor id.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class FragmentGlobalFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {

    public final int id;
    public final BottomSheetDialogFragment f;

    public FragmentGlobalFocusListener(BottomSheetDialogFragment fragment, int id) {
        this.id = id;
        this.f = fragment;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // Id 0 needs a TvFilterDialogFragment and every other id a VendorListFilterFragment; a
        // mismatched fragment throws ClassCastException.
        if (id != 0) {
            VendorListFilterFragment.scrollToFocusedItem((VendorListFilterFragment) this.f, oldFocus, newFocus);
        } else {
            TvFilterDialogFragment.scrollToFocusedItem((TvFilterDialogFragment) this.f, oldFocus, newFocus);
        }
    }
}
