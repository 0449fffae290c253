// Stand-in for an obfuscated internal class of Firebase Crashlytics; only the members the code calls, inert (defaults, nothing is sent).
package com.google.firebase.crashlytics.internal.common;

public class v_2 {
    /** Background worker: its executor. */
    public static class Worker {
        public java.util.concurrent.Executor a;
    }
    /** Report persistence: its report store. */
    public static class Persistence {
        public java.lang.Object c;
    }
    public com.google.firebase.crashlytics.internal.common.d0_2 b;
    public Worker e;
    public reporting.ReportManager l;
    public Persistence r;
    public com.google.android.gms.tasks.TaskCompletionSource v;
    public static java.lang.Object x;
    public java.io.File g() {
        return null;
    }
    public java.io.File[] j() {
        return null;
    }
    public java.io.File[] k(java.lang.Object a0) {
        return null;
    }
}
