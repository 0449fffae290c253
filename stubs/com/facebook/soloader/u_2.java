// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.soloader;

public class u_2 {
    public u_2(com.google.android.gms.measurement.internal.zzkq a0, java.util.concurrent.atomic.AtomicReference a1, java.lang.String a2, java.lang.String a3, java.lang.Object a4) {
    }
}
