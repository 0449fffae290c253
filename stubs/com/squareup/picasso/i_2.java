// Stand-in for an obfuscated internal class of Picasso; only the members the code calls, inert (defaults, nothing is sent).
package com.squareup.picasso;

public class i_2 {
    public com.squareup.picasso.b_2 a;
    public java.lang.Object a() {
        return null;
    }
}
