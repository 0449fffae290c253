// Stand-in for the consent library's Internal.profile.ProfileSaver (not served).
package com.lansano.otpublishers.headless.Internal.profile;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;

import org.json.JSONObject;

public final class ProfileSaver {

    public final Context context;

    public ProfileSaver(Context context) {
        this.context = context;
    }

    /** Keeps the app configuration of the active profile. */
    public void saveProfile(JSONObject appConfig) {
        new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences().edit()
                .putString("OT_CMP_APP_CONFIG", appConfig.toString()).apply();
    }
}
