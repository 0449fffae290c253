// Stand-in for a class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.identifier;

public class AdvertisingIdClient {
    public static com.google.android.gms.ads.identifier.AdvertisingIdClient.Info getAdvertisingIdInfo(android.content.Context a0) {
        return null;
    }
    public static class Info {
        public boolean isLimitAdTrackingEnabled() {
            return false;
        }
    }
}
