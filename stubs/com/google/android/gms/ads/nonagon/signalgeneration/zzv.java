// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzv {
    public static java.lang.Object zze(java.lang.Object a0, java.lang.Object a1, java.lang.String a2, android.util.Pair[] a3) {
        return null;
    }
}
