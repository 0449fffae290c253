// Stand-in for the consent library's Internal.Network.NetworkStatus (not served).
package com.lansano.otpublishers.headless.Internal.Network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Classifies the active network from ConnectivityManager: mobile data is not online, and a null
 * context or no active network counts as offline.
 */
public final class NetworkStatus {

    static NetworkInfo info(Context context) {
        ConnectivityManager m = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return m == null ? null : m.getActiveNetworkInfo();
    }

    /** Connected over Wi-Fi or another network that is not mobile data. */
    public static boolean isOnline(Context context) {
        NetworkInfo info = info(context);
        return info != null && info.isConnected() && info.getType() != ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isOnMobileData(Context context) {
        NetworkInfo info = info(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isOffline(Context context) {
        return !isOnline(context);
    }
}
