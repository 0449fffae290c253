// Stand-in for the consent library's UI.mobiledatautils.FragmentUtils (not served).
package com.lansano.otpublishers.headless.UI.mobiledatautils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentUtils {

    public static void setup(DialogFragment fragment, FragmentActivity activity, String tag) {
        MobileDataUtils.setupContainer(fragment, activity, tag);
    }
}
