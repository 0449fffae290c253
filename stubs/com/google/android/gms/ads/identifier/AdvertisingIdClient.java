// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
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
