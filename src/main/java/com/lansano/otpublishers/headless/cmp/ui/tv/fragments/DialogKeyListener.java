/*
 * Dispatches a dialog key event to one of three static onDialogKey handlers. The stored fragment
 * is cast to the class that handler expects, and the handler's result is returned as the consumed
 * flag.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final int id;
    public final BottomSheetDialogFragment f;

    public DialogKeyListener(BottomSheetDialogFragment fragment, int id) {
        this.id = id;
        this.f = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The stored fragment must match the id: 0 needs a VendorListFilterFragment, 1 a
        // VendorListFragment, and any other id a MainTopicViewHolder; a mismatch throws
        // ClassCastException.
        switch (id) {
            case 0:
                return VendorListFilterFragment.onDialogKey((VendorListFilterFragment) this.f, dialog, keyCode, event);
            case 1:
                return VendorListFragment.onDialogKey((VendorListFragment) this.f, dialog, keyCode, event);
        }
        return MainTopicViewHolder.onDialogKey((MainTopicViewHolder) this.f, dialog, keyCode, event);
    }
}
