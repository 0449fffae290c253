// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.exoplayer.util;

public class Util {
    public static java.lang.String getUserAgent(android.content.Context a0, java.lang.String a1) {
        return null;
    }
}
