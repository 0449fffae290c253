// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.common.util;

public class IOUtils {
    public static java.lang.Object closeQuietly(java.io.DataOutputStream a0) {
        return null;
    }
    public static java.lang.Object closeQuietly(java.io.OutputStream a0) {
        return null;
    }
}
