// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.firebase.crashlytics.internal.common;

public class q0_2 {
    public java.lang.Object a;
}
