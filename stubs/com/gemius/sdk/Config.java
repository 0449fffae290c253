// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.gemius.sdk;

public class Config {
    public static java.lang.Object setAppInfo(java.lang.String a0, java.lang.String a1) {
        return null;
    }
    public static java.lang.Object setUserTrackingEnabled(java.lang.Boolean a0) {
        return null;
    }
}
