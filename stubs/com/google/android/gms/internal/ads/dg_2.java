// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class dg_2 {
    public dg_2(android.os.Bundle a0, java.lang.String a1, java.util.List a2) {
    }
}
