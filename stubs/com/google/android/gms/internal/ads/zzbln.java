// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzbln {
    public java.lang.Object zzdC(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object zzdE(java.lang.Object a0) {
        return null;
    }
}
