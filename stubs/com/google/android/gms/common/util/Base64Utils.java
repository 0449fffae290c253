// Stand-in for a class of Play services base; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.common.util;

public class Base64Utils {
    public static java.lang.String encode(byte[] a0) {
        return null;
    }
}
