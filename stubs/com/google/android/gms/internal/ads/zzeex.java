// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzeex {
    public java.lang.Object b;
    public java.lang.Object c;
    public java.lang.Object i;
    public java.lang.Object k;
    public java.lang.Object p;
    public java.lang.Object b(java.lang.Object a0) {
        return null;
    }
}
