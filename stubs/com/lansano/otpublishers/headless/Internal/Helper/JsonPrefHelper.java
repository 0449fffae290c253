// Stand-in for the consent library's Internal.Helper.JsonPrefHelper (not served).
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.SharedPreferences;

public final class JsonPrefHelper {

    /** Stores the JSON value's text under key. */
    public static void putJson(Object json, SharedPreferences.Editor editor, String key) {
        editor.putString(key, json == null ? null : json.toString()).apply();
    }
}
