// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class z9_2 {
    public z9_2(com.google.android.gms.internal.ads.zzbsz a0, com.google.android.gms.internal.ads.zzbsy a1, com.google.android.gms.internal.ads.zzbsc a2, java.util.ArrayList a3, long a4, int a5) {
    }
}
