// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzfwk {
    public java.lang.String zza(android.content.Context a0, java.lang.Object a1) {
        return null;
    }
}
