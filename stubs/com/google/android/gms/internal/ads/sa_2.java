// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class sa_2 {
    public java.lang.Object a;
    public java.lang.Object b;
    public sa_2(com.google.android.gms.internal.ads.zzcap a0, com.google.android.gms.internal.ads.zzcam a1) {
    }
}
