// Stand-in for an obfuscated internal class of Picasso; only the members the code calls, inert (defaults, nothing is sent).
package com.squareup.picasso;

public class q0_2 {
    public static java.lang.Object a() {
        return null;
    }
}
