// Stand-in for the consent library's Internal.Network.NetworkClient (not served). There is no
// consent server: the identity is the one stored by the app, if any.
package com.lansano.otpublishers.headless.Internal.Network;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;

public final class NetworkClient {

    public final Context context;

    public NetworkClient(Context context) {
        this.context = context;
    }

    public String resolveIdentity(OTSdkParams params, SharedPreferences prefs) {
        return prefs.getString("OT_GENERIC_PROFILE_IDENTIFIER", null);
    }
}
