// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzflb {
    public java.lang.Object zzA(java.lang.Object a0, com.google.android.gms.internal.ads.zzbqy a1, java.util.List a2) {
        return null;
    }
    public com.google.android.gms.ads.internal.client.zzea zzt() {
        return null;
    }
}
