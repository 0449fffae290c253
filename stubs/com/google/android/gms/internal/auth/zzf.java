// Stand-in for an obfuscated internal class of Play services auth; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.auth;

public class zzf {
    public static com.google.android.gms.internal.auth.zzf zza(android.os.IBinder a0) {
        return null;
    }
}
