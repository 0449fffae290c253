// Stand-in for the consent library's Internal.Preferences.VendorPreferences (not served).
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class VendorPreferences {

    public final SharedPreferences prefs;
    public final GeneralVendors generalVendors;

    public VendorPreferences(Context context) {
        prefs = new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences();
        generalVendors = new GeneralVendors();
    }

    /** True when the limit-ad-tracking state differs from the one last stored; stores it. */
    public boolean canUpdate(boolean limitAdTracking) {
        if (prefs.contains("OT_CMP_LIMIT_AD_TRACKING") && prefs.getBoolean("OT_CMP_LIMIT_AD_TRACKING", false) == limitAdTracking) {
            return false;
        }
        prefs.edit().putBoolean("OT_CMP_LIMIT_AD_TRACKING", limitAdTracking).apply();
        return true;
    }

    /** The general vendors' toggle settings. */
    public final class GeneralVendors {

        public void setToggleEnabled(boolean enabled) {
            prefs.edit().putBoolean("OT_CMP_GENERAL_VENDORS_TOGGLE_ENABLED", enabled).apply();
        }

        public void setToggleVisibility(boolean visible) {
            prefs.edit().putBoolean("OT_CMP_GENERAL_VENDORS_TOGGLE_VISIBLE", visible).apply();
        }
    }
}
