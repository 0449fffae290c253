// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.common.api.internal;

public class a_2 {
    public java.lang.Object b;
    public java.lang.Object d;
    public java.lang.Object e;
    public java.lang.Object i;
    public java.lang.Object j;
    public java.lang.Object k;
    public java.lang.Object l;
    public java.lang.Object m;
    public static java.lang.Object d(com.google.android.gms.common.api.internal.a_2 a0) {
        return null;
    }
}
