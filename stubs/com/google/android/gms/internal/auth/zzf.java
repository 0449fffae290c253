// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.auth;

public class zzf {
    public static com.google.android.gms.internal.auth.zzf zza(android.os.IBinder a0) {
        return null;
    }
}
