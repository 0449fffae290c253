// Stand-in for an obfuscated internal class of Firebase Crashlytics; only the members the code calls, inert (defaults, nothing is sent).
package com.google.firebase.crashlytics.internal.common;

public class q0_2 {
    public static java.lang.Object a;
}
