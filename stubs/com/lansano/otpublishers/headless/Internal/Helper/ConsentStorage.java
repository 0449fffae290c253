// Stand-in for the consent library's Internal.Helper.ConsentStorage (not served): the choice for
// a group that no IAB purpose covers, kept at once in the library's preferences.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class ConsentStorage {

    final SharedPreferences prefs;

    public ConsentStorage(Context context) {
        prefs = new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER").getPreferences();
    }

    public void save(OTPublishersHeadlessSDK sdk, String groupId, boolean checked) {
        prefs.edit().putInt("OT_CMP_GROUP_CONSENT_" + groupId, checked ? 1 : 0).apply();
    }
}
