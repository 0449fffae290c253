// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzejl {
    public static java.lang.Object c(android.database.sqlite.SQLiteDatabase a0, com.google.android.gms.ads.internal.util.client.zzu a1) {
        return null;
    }
}
