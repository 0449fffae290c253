// Stand-in for the consent library's Internal.Network.NetworkProxy (not served): the app sets no
// proxy for the library.
package com.lansano.otpublishers.headless.Internal.Network;

import android.content.Context;

public final class NetworkProxy {

    public static boolean isProxyEnabled(Context context) {
        return false;
    }
}
