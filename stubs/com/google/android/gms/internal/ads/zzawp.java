// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzawp {
    public boolean zza() {
        return false;
    }
    public long zzb() {
        return 0;
    }
    public boolean zzc() {
        return false;
    }
}
