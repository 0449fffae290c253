// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzcso {
    public java.lang.Object a;
    public java.lang.Object h;
    public java.lang.Object i;
}
