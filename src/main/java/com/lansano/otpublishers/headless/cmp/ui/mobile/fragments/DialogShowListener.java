/*
 * Connects a bottom-sheet dialog's show event to PreferenceCenterFragment2. The listener keeps the
 * fragment and the dialog it was built with. Once the dialog is shown, it passes both, plus the
 * shown DialogInterface, to the fragment's static setupBottomSheet.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final PreferenceCenterFragment2 fragment;
    public final Dialog dialog;

    public DialogShowListener(PreferenceCenterFragment2 preferenceCenterFragment2, BottomSheetDialog cmpBottomSheetDialog) {
        this.fragment = preferenceCenterFragment2;
        this.dialog = cmpBottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        PreferenceCenterFragment2.setupBottomSheet(this.fragment, this.dialog, dialogInterface);
    }
}
