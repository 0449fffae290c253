// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzbwj {
    public java.lang.Object zze(java.lang.String a0) {
        return null;
    }
    public java.lang.Object zzg(java.lang.Object a0) {
        return null;
    }
}
