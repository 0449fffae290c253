// Stand-in for the consent library's Internal.PreferenceReader (not served).
package com.lansano.otpublishers.headless.Internal;

import android.content.SharedPreferences;

public final class PreferenceReader {

    /** key from prefs; when prefs lacks it, from fallback, else def. */
    public static String getString(SharedPreferences prefs, String key, String def, SharedPreferences fallback) {
        return prefs.contains(key) || fallback == null ? prefs.getString(key, def) : fallback.getString(key, def);
    }
}
