// Stand-in for a class of Play services base; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.common.internal;

public class Preconditions {
    public static java.lang.Object checkArgument(java.lang.Object a0, java.lang.String a1) {
        return null;
    }
    public static java.lang.Object checkNotEmpty(java.lang.String a0) {
        return null;
    }
    public static java.lang.Object checkNotMainThread(java.lang.String a0) {
        return null;
    }
    public static java.lang.Object checkNotNull(com.google.android.gms.measurement.internal.zzo a0) {
        return null;
    }
}
