// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzgyh {
    public java.lang.Object zzi() {
        return null;
    }
    public static com.google.android.gms.internal.ads.zzgyh zzn() {
        return null;
    }
}
