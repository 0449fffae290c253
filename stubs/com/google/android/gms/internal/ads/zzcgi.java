// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzcgi {
    public java.lang.Object zzr(boolean a0, long a1) {
        return null;
    }
}
