// Stand-in for the consent library's Internal.Helper.GeolocationHelper (not served): keeps the
// user's country and region in the library's preferences, one slot per kind.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.Public.DataModel.OTGeolocationModel;

public final class GeolocationHelper {

    public final SharedPreferences prefs;

    public GeolocationHelper(Context context) {
        prefs = new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences();
    }

    public OTGeolocationModel getLocation(int kind) {
        String country = prefs.getString("OT_GEO_COUNTRY_" + kind, null);
        return country == null ? null : new OTGeolocationModel(country, prefs.getString("OT_GEO_STATE_" + kind, ""));
    }

    public OTGeolocationModel saveLocation(String country, int kind, String state) {
        prefs.edit().putString("OT_GEO_COUNTRY_" + kind, country).putString("OT_GEO_STATE_" + kind, state).apply();
        return new OTGeolocationModel(country, state);
    }
}
