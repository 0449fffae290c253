// Stand-in for the consent library's Internal.Helper.DeviceInfo (not served).
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

public final class DeviceInfo {

    /** True on a screen at least 600dp wide at its narrowest. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
