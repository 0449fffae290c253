// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzaes {
    public static java.lang.Object zza(long a0, com.google.android.gms.internal.ads.zzes a1, java.lang.Object a2) {
        return null;
    }
    public static java.lang.Object zzb(long a0, com.google.android.gms.internal.ads.zzes a1, java.lang.Object a2) {
        return null;
    }
}
