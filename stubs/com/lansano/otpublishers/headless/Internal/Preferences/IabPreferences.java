// Stand-in for the consent library's Internal.Preferences.IabPreferences (not served): the IAB TCF
// keys live in the app's default preferences, where IAB readers look for them.
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class IabPreferences {

    public final SharedPreferences prefs;

    public IabPreferences(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Removes every IABTCF key. */
    public static void clear(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("IABTCF")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
