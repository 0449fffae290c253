// Stand-in for the consent library's Internal.Helper.BannerUiHelper (not served).
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;

import org.json.JSONObject;

public final class BannerUiHelper {

    /** Keeps the banner's UI data for the banner screen. */
    public static void saveUiData(Context context, JSONObject bannerUIData) {
        new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences().edit()
                .putString("OT_CMP_BANNER_UI_DATA", bannerUIData.toString()).apply();
    }
}
