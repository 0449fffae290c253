// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook;

public class k0_2 {
    public static java.util.concurrent.atomic.AtomicBoolean a;
    public static java.lang.Object g;
    public static boolean c() {
        return false;
    }
    public static java.lang.Object e() {
        return null;
    }
}
