// Stand-in for the consent library's UI.mobiledatautils.MobileDataHelper (not served).
package com.lansano.otpublishers.headless.UI.mobiledatautils;

import androidx.fragment.app.FragmentActivity;

public final class MobileDataHelper {

    /** A screen may show extra parts (such as a QR code) only while its activity is alive. */
    public static boolean isAllowed(FragmentActivity activity, String tag) {
        return activity != null && !activity.isFinishing();
    }
}
