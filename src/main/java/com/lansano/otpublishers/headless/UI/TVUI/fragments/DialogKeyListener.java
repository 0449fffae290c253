package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvCmpDialogFragment;

/**
 * Merged key listener of the TV dialogs; the id picks the handler. 2 is the TV consent dialog.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final int id;

    public DialogKeyListener(int id) {
        this.id = id;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (id) {
            default:
                return TvCmpDialogFragment.onDialogKey(dialog, keyCode, event);
        }
    }
}
