// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzcul {
    public zzcul(com.google.android.gms.internal.ads.zzcuk a0, com.google.android.gms.internal.ads.zzffr a1, java.lang.Object a2, java.lang.Object a3) {
    }
}
