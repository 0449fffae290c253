// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzeom {
    public zzeom(int a0, java.lang.String a1) {
    }
    public zzeom(int a0, java.lang.Object a1, java.lang.Exception a2) {
    }
}
