// Stand-in for an obfuscated internal class of Google Analytics (play-services-analytics); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.analytics;

public class zzt {
    public android.net.Uri zzb() {
        return null;
    }
    public java.lang.Object zze(com.google.android.gms.analytics.zzh a0) {
        return null;
    }
}
