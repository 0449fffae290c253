// Stand-in for the consent library's Internal.Preferences.ProfilePreferences (not served): one of
// the library's SharedPreferences files in the app, named by suffix.
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class ProfilePreferences {

    public final SharedPreferences prefs;

    public ProfilePreferences(Context context, String name, int mode) {
        prefs = context.getSharedPreferences("com.lansano.otpublishers.headless.preference."
                + (name.startsWith(".") ? name.substring(1) : name), mode);
    }

    public ProfilePreferences(Context context, String name) {
        this(context, name, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    public SharedPreferences getSharedPreferences() {
        return prefs;
    }

    /** The store of one profile: its own file when profileId is given. */
    public ProfilePreferences(Context context, String name, String profileId) {
        this(context, profileId == null || profileId.isEmpty() ? name : name + "_" + profileId, Context.MODE_PRIVATE);
    }

    /** The store by its full file name. */
    public ProfilePreferences(String fileName, Context context) {
        prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
