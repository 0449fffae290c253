// Stand-in for Play services' AdvertisingIdClient: no advertising id, and ad tracking limited.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public final class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) {
        return new Info();
    }

    public static final class Info {
        public boolean isLimitAdTrackingEnabled() {
            return true;
        }
    }
}
