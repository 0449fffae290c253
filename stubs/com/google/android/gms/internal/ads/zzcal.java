// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzcal {
    public zzcal(android.content.Context a0) {
    }
    public zzcal(android.content.Context a0, java.lang.Object a1) {
    }
    public com.google.android.gms.internal.ads.zzcam zza() {
        return null;
    }
}
