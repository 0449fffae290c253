// Stand-in for the consent library's Internal.Helper.PrefsWriter (not served).
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.SharedPreferences;

public final class PrefsWriter {

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
