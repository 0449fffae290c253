// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zl {
    public zl(com.google.android.gms.internal.consent_sdk.c_2 a0) {
    }
}
