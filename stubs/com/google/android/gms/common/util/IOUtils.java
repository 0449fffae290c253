// Stand-in for a class of Play services base; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.common.util;

public class IOUtils {
    public static java.lang.Object closeQuietly(java.io.DataOutputStream a0) {
        return null;
    }
    public static java.lang.Object closeQuietly(java.io.OutputStream a0) {
        return null;
    }
}
