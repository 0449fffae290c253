// Stand-in for an obfuscated internal class of Firebase Crashlytics; only the members the code calls, inert (defaults, nothing is sent).
package com.google.firebase.crashlytics.internal.common;

public class n_2 {
    public com.google.firebase.crashlytics.internal.common.v_2 a;
}
