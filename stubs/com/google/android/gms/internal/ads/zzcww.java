// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public interface zzcww {
    default void accept(java.lang.Object a0) {
    }
    default java.lang.Object get() {
        return null;
    }
    default java.lang.Object zza_5() {
        return null;
    }
    default java.lang.Object zza_6() {
        return null;
    }
    default com.google.android.gms.ads.internal.client.zzea zza_7() throws com.google.android.gms.internal.ads.zzfkk {
        return null;
    }
}
