// Stand-in for an obfuscated internal class of Firebase Crashlytics; only the members the code calls, inert (defaults, nothing is sent).
package com.google.firebase.crashlytics.internal.common;

public class o_2 implements com.google.android.gms.tasks.SuccessContinuation {
    public o_2(java.lang.Object a0, java.util.LinkedList a1, boolean a2, java.util.concurrent.Executor a3) {
    }
    public com.google.android.gms.tasks.Task then(java.lang.Object a0) {
        return null;
    }
}
