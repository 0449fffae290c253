// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.internal;

public class d0 {
    public static java.lang.Object a(java.lang.Object a0, java.lang.String a1) {
        return null;
    }
}
