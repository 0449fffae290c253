// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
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
