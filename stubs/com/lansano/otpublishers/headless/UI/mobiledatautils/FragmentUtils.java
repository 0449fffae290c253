// Stand-in for the consent library's UI.mobiledatautils.FragmentUtils (not served).
package com.lansano.otpublishers.headless.UI.mobiledatautils;

import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentUtils {

    public static void setup(DialogFragment fragment, FragmentActivity activity, String tag) {
        MobileDataUtils.setupContainer(fragment, activity, tag);
    }

    public static void registerFragment(DialogFragment fragment, FragmentActivity activity, String tag) {
        setup(fragment, activity, tag);
    }

    /** True when back is released. */
    public static boolean isBackPressed(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
    }
}
