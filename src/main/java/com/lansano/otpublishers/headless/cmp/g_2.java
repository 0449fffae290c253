package com.lansano.otpublishers.headless.cmp;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * Merged lambda of CmpPrefs.showNoDataDialog: its Dismiss button also dismisses the consent
 * fragment the dialog was shown for.
 */
public final class g_2 {

    public static void a(DialogFragment fragment, DialogInterface dialog, int which) {
        if (fragment != null) {
            fragment.dismiss();
        }
    }
}
