// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzbgz {
    public com.google.android.gms.internal.ads.zzcgs a;
    public java.lang.Object b;
}
