// Stand-in for an obfuscated internal class of Firebase Crashlytics; only the members the code calls, inert (defaults, nothing is sent).
package com.google.firebase.crashlytics.internal.common;

public class d0_2 {
    public java.lang.Object b;
    public com.google.android.gms.tasks.TaskCompletionSource c;
    public com.google.android.gms.tasks.TaskCompletionSource f;
}
