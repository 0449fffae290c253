// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzayw {
    public java.lang.Object b;
    public java.lang.Object c;
    public static java.lang.String a(android.content.Context a0) {
        return null;
    }
}
