package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.content.DialogInterface;

import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvCmpDialogFragment;

/**
 * Merged show listener of the TV dialogs; the id picks the handler and the type of target. 28 is
 * the TV consent dialog, whose bottom sheet is set up on show.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final Object target;
    public final int id;

    public DialogShowListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        switch (id) {
            default:
                TvCmpDialogFragment.setupBottomSheet((TvCmpDialogFragment) target, dialog);
        }
    }
}
