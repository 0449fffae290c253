// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook;

public class b0_2 {
    public b0_2(java.util.ArrayList a0) {
    }
}
