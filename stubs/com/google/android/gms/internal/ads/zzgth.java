// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzgth extends java.lang.RuntimeException {
    public zzgth(android.os.RemoteException a0) {
    }
}
