// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class n0_2 {
    public n0_2(com.google.android.gms.internal.ads.cx a0, java.util.HashMap a1, android.content.Context a2, int a3) {
    }
}
