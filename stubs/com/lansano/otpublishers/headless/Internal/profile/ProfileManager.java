// Stand-in for the consent library's Internal.profile.ProfileManager (not served): the
// multi-profile switch of the library's default store.
package com.lansano.otpublishers.headless.Internal.profile;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;

public final class ProfileManager {

    public final SharedPreferences prefs;

    public ProfileManager(Context context) {
        prefs = new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences();
    }

    public boolean isMultiProfileEnabled() {
        return prefs.getBoolean("OT_ENABLE_MULTI_PROFILE", false);
    }

    public void enableMultiProfile() {
        prefs.edit().putBoolean("OT_ENABLE_MULTI_PROFILE", true).apply();
    }

    /** The file suffix of a profile's store. */
    public String getProfileSuffix(String profileId) {
        return profileId == null ? "" : profileId;
    }
}
