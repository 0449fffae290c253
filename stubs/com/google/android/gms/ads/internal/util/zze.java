// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.ads.internal.util;

public class zze {
    public java.lang.Object zza;
    public static java.lang.Object zza(java.lang.String a0) {
        return null;
    }
}
