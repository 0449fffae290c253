// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzfrf {
    public java.lang.Object d;
    public java.lang.Object g;
    public java.lang.Object zzb(java.lang.String a0, com.google.android.gms.ads.internal.util.client.zzv a1, java.lang.Object a2, java.lang.Object a3) {
        return null;
    }
}
