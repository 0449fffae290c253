// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class x9_2 {
    public x9_2(com.google.android.gms.internal.ads.zzbsz a0, long a1, com.google.android.gms.internal.ads.zzbsy a2, com.google.android.gms.internal.ads.zzbsc a3) {
    }
}
