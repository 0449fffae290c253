// Stand-in for the consent library's Internal.Preferences.MultiProfilePreferences (not served):
// the active profile's preferences when several profiles are on.
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class MultiProfilePreferences extends ActiveProfilePreferences {

    public MultiProfilePreferences(Context context, SharedPreferences defaults, String profileId) {
        super(context, defaults, profileId);
    }
}
