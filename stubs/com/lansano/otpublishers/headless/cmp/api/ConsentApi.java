// Stand-in for the consent library's cmp.api.ConsentApi (not served). There is no consent server:
// fetching reloads the consent data shipped with the app, and submitted consents are recorded in
// the library's preferences.
package com.lansano.otpublishers.headless.cmp.api;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;

import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;

public final class ConsentApi {

    public final SharedPreferences prefs;

    public ConsentApi(Context context) {
        prefs = new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences();
    }

    public void submitConsent(String interactionType, String profileId, boolean a, boolean b) {
        prefs.edit().putString("OT_CMP_LAST_SUBMITTED_INTERACTION", interactionType).apply();
    }

    public void fetch(Context context, LifecycleOwner owner, CmpApiCallback callback) {
        callback.sdk.startSDK(null, prefs.getString("OT_CMP_DOMAIN_ID", null), null, null, callback.callback);
    }
}
