// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzfwh {
    public java.lang.Object zzb(int a0, long a1) {
        return null;
    }
    public java.lang.Object zzf(int a0, long a1, java.lang.String a2) {
        return null;
    }
}
