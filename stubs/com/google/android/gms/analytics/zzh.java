// Stand-in for an obfuscated internal class of Google Analytics (play-services-analytics); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.analytics;

public class zzh {
    public java.lang.Object a;
    public java.util.List zzf() {
        return null;
    }
    public boolean zzm() {
        return false;
    }
}
