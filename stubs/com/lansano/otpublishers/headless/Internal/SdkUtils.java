// Stand-in for the consent library's Internal.SdkUtils (not served).
package com.lansano.otpublishers.headless.Internal;

import android.content.Context;

public final class SdkUtils {

    /** True when the screens must be themed by the library (no AppCompat theme in context). */
    public static boolean isIABTheme(Context context) {
        return Utils.needsAppCompatTheme(context);
    }

    public static boolean isNullOrEmpty(String s) {
        return OTStringUtils.isNullOrEmpty(s);
    }
}
