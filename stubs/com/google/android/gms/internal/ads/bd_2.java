// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class bd_2 {
    public static java.lang.Object C(android.app.NotificationChannel a0) {
        return null;
    }
    public static android.app.NotificationChannel c(java.lang.String a0, java.lang.String a1, int a2) {
        return null;
    }
    public static java.lang.Object u(android.app.NotificationChannel a0) {
        return null;
    }
}
