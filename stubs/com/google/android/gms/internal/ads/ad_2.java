// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class ad_2 {
    public ad_2(app.dispatch.DispatchingListener a0, java.lang.String a1, int a2) {
    }
}
