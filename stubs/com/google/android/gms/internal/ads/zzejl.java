// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzejl {
    public static java.lang.Object c(android.database.sqlite.SQLiteDatabase a0, com.google.android.gms.ads.internal.util.client.zzu a1) {
        return null;
    }
}
