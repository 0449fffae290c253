// Stand-in for an obfuscated internal class of Firebase Crashlytics; only the members the code calls, inert (defaults, nothing is sent).
package com.google.firebase.crashlytics.internal.common;

public class x_2 {
    public java.util.concurrent.Executor k;
    public static com.google.android.gms.tasks.Task a(com.google.firebase.crashlytics.internal.common.x_2 a0, settings.CrashSettings a1) {
        return null;
    }
}
