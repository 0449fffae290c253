// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.share.internal;

public class z_2 {
    public z_2(int a0, int a1) {
    }
}
