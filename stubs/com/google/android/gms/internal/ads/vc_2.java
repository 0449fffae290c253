// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class vc_2 {
    public vc_2(com.google.android.gms.internal.ads.zzcjz a0, int a1) {
    }
}
