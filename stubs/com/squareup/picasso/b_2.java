// Stand-in for an obfuscated internal class of Picasso; only the members the code calls, inert (defaults, nothing is sent).
package com.squareup.picasso;

public class b_2 {
    public java.lang.Object f;
    public java.lang.Object j;
    public java.lang.Object d() {
        return null;
    }
}
