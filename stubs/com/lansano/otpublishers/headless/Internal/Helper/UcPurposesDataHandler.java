// Stand-in for the consent library's Internal.Helper.UcPurposesDataHandler (not served): option
// choices of the universal consent purposes, in the library's preferences.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;

public final class UcPurposesDataHandler {

    public final SharedPreferences prefs;

    public UcPurposesDataHandler(Context context) {
        prefs = new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences();
    }

    public void updateOptionConsent(String purposeId, String optionId, boolean given) {
        prefs.edit().putInt("OT_CMP_UCP_CONSENT_STATUS_" + purposeId + "_" + optionId, given ? 1 : 0).apply();
    }

    /** 1 or 0 as chosen, null when the option was never chosen. */
    public Integer getOptionConsent(String optionId, String purposeId, String customPreferenceId) {
        String key = "OT_CMP_UCP_CONSENT_STATUS_" + purposeId + "_" + optionId;
        return prefs.contains(key) ? prefs.getInt(key, 0) : null;
    }
}
