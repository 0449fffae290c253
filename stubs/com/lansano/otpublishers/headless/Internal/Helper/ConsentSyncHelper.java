// Stand-in for the consent library's Internal.Helper.ConsentSyncHelper (not served). There is no
// consent server here: the choices stay in the app's preferences, so syncing records what was synced.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;

public final class ConsentSyncHelper {

    public final SharedPreferences prefs;

    public ConsentSyncHelper(Context context) {
        prefs = new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences();
    }

    public void syncConsents(Object consentStatus) {
        prefs.edit().putString("OT_CMP_SYNCED_CONSENT_STATUS", String.valueOf(consentStatus)).apply();
    }

    public void syncSdkConsents(Object sdkData) {
        prefs.edit().putString("OT_CMP_SYNCED_SDK_STATUS", String.valueOf(sdkData)).apply();
    }

    public void syncGroupId(String groupId) {
        prefs.edit().putString("OT_CMP_SYNCED_GROUP_ID", groupId).apply();
    }
}
