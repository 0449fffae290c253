// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzekq {
    public java.lang.Object zze(app.dispatch.DispatchingListener a0) {
        return null;
    }
}
