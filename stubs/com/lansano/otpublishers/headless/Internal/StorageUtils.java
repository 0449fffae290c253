// Stand-in for the consent library's Internal.StorageUtils (not served).
package com.lansano.otpublishers.headless.Internal;

import android.content.SharedPreferences;

public final class StorageUtils {

    public static String getStringValue(SharedPreferences prefs, String key, String def, SharedPreferences fallback) {
        return PrefsUtils.getStringPref(prefs, key, def, fallback);
    }
}
