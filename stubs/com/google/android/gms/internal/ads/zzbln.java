// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzbln {
    public java.lang.Object zzdC(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object zzdE(java.lang.Object a0) throws android.os.RemoteException {
        return null;
    }
}
