// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzcgs {
    public java.lang.Object zze(java.lang.String a0, java.util.HashMap a1) {
        return null;
    }
    public java.lang.Object zze(java.lang.String a0, java.util.Map a1) {
        return null;
    }
}
