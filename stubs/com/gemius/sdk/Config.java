// Stand-in for the Gemius SDK's Config: keeps what it is given, sends nothing.
package com.gemius.sdk;

public final class Config {
    public static String appName;
    public static String appVersion;
    public static boolean userTrackingEnabled;

    public static void setAppInfo(String name, String version) {
        appName = name;
        appVersion = version;
    }

    public static void setUserTrackingEnabled(boolean enabled) {
        userTrackingEnabled = enabled;
    }
}
