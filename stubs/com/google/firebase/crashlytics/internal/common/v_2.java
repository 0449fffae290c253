// Stand-in for an obfuscated internal class of Firebase Crashlytics; only the members the code calls, inert (defaults, nothing is sent).
package com.google.firebase.crashlytics.internal.common;

public class v_2 {
    public com.google.firebase.crashlytics.internal.common.d0_2 b;
    public java.lang.Object e;
    public java.lang.Object l;
    public java.lang.Object r;
    public com.google.android.gms.tasks.TaskCompletionSource v;
    public static java.lang.Object x;
    public java.lang.Object g() {
        return null;
    }
    public java.io.File[] j() {
        return null;
    }
    public java.io.File[] k(java.lang.Object a0) {
        return null;
    }
}
