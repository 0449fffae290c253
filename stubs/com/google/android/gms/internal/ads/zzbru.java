// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzbru {
    public java.lang.Object zzj() {
        return null;
    }
    public boolean zzk() {
        return false;
    }
    public java.lang.Object zzn(java.lang.String a0, java.lang.Object a1) {
        return null;
    }
}
