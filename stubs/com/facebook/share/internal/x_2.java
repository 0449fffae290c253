// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.share.internal;

public class x_2 {
    public static java.lang.Object a(java.util.UUID a0, com.facebook.share.model.SharePhoto a1) {
        return null;
    }
}
