// Stand-in for the consent library's Internal.PrefsUtils (not served).
package com.lansano.otpublishers.headless.Internal;

import android.content.SharedPreferences;

public final class PrefsUtils {

    /** Reads key from prefs, or from fallback when prefs is null. */
    public static String getStringPref(SharedPreferences prefs, String key, String def, SharedPreferences fallback) {
        SharedPreferences p = prefs != null ? prefs : fallback;
        return p == null ? def : p.getString(key, def);
    }
}
