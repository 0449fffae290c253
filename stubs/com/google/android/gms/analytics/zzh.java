// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.analytics;

public class zzh {
    public java.lang.Object a;
    public java.util.List zzf() {
        return null;
    }
    public java.lang.Object zzm() {
        return null;
    }
}
