// Stand-in for the consent library's missing TV dialog that the shared show and key listeners
// name cmp.ui.tv.fragments.MainTopicViewHolder (not served).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MainTopicViewHolder extends BottomSheetDialogFragment {

    public static void onDialogShow(MainTopicViewHolder f, DialogInterface dialog) {
    }

    /** Back closes the dialog. */
    public static boolean onDialogKey(MainTopicViewHolder f, DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            f.dismiss();
            return true;
        }
        return false;
    }
}
