// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzcgi {
    public java.lang.Object zzr(boolean a0, long a1) {
        return null;
    }
}
