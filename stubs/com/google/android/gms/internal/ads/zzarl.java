// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzarl {
    public java.lang.CharSequence zza() {
        return null;
    }
    public java.lang.Object zzb() {
        return null;
    }
    public java.lang.Object zzc() {
        return null;
    }
    public java.lang.Object zzd() {
        return null;
    }
    public java.lang.Object zze() {
        return null;
    }
    public java.lang.Object zzf() {
        return null;
    }
    public java.lang.CharSequence zzg() {
        return null;
    }
}
