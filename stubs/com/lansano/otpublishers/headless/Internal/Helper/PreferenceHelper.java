// Stand-in for the consent library's Internal.Helper.PreferenceHelper (not served).
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.SharedPreferences;

public final class PreferenceHelper {

    public static boolean getBoolean(Boolean def, SharedPreferences prefs, String key) {
        return prefs != null && prefs.getBoolean(key, def);
    }

    public static boolean getBooleanPref(Boolean def, SharedPreferences prefs, String key) {
        return getBoolean(def, prefs, key);
    }
}
