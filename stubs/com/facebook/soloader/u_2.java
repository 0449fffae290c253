// Stand-in for an obfuscated internal class of Facebook SoLoader; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.soloader;

public class u_2 {
    public u_2(com.google.android.gms.measurement.internal.zzkq a0, java.util.concurrent.atomic.AtomicReference a1, java.lang.String a2, java.lang.String a3, java.lang.Object a4) {
    }
}
