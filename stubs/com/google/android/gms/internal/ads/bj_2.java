// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class bj_2 {
    public bj_2(com.google.android.gms.internal.ads.zzbsz a0, com.google.android.gms.internal.ads.zzbsc a1, com.google.android.gms.ads.internal.util.zzbv a2) {
    }
}
