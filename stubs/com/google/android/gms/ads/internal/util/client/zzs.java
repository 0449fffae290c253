// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.ads.internal.util.client;

public class zzs {
    public static java.lang.Object zza(android.content.Context a0, java.lang.String a1, java.lang.Object a2) {
        return null;
    }
}
