// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.internal;

public class e_2 {
    public static java.lang.Object b_2;
}
