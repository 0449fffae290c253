// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.share.internal;

public class x_2 {
    public static java.lang.Object a(java.util.UUID a0, com.facebook.share.model.SharePhoto a1) {
        return null;
    }
    public static java.lang.String e(java.lang.Object a0) {
        return null;
    }
}
