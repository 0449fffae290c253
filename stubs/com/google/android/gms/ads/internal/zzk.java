// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.ads.internal;

public class zzk {
    public java.lang.Object h;
    public java.lang.Object zzb(android.content.Context a0, java.lang.Object a1) {
        return null;
    }
}
