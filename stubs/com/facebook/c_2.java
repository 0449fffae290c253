// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook;

public class c_2 {
    public c_2(java.lang.Object a0, java.lang.String a1) {
    }
}
