// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads) that the
// app's start calls to build its notification channels; the two settings calls leave the channel
// as it is made.
package com.google.android.gms.internal.ads;

public class bd_2 {
    public static java.lang.Object C(android.app.NotificationChannel a0) {
        return null;
    }
    public static android.app.NotificationChannel c(java.lang.String a0, java.lang.String a1, int a2) {
        return new android.app.NotificationChannel(a0, a1, a2);
    }
    public static java.lang.Object u(android.app.NotificationChannel a0) {
        return null;
    }
}
