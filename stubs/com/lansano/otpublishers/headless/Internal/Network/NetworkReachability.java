// Stand-in for the consent library's Internal.Network.NetworkReachability (not served): there is
// no consent server to reach, so the network being up is taken as reachable.
package com.lansano.otpublishers.headless.Internal.Network;

import android.content.Context;

public final class NetworkReachability {

    public static boolean isReachable(Context context) {
        return NetworkStatus.isOnline(context);
    }
}
