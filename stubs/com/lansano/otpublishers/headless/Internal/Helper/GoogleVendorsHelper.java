// Stand-in for the consent library's Internal.Helper.GoogleVendorsHelper (not served). The Google
// vendor list is stored by CmpDataHandler; there is nothing more to sync without a server.
package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;

public final class GoogleVendorsHelper {

    public static void syncGoogleVendors(ProfilePreferences preferences) {
    }
}
