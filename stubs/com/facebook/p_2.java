// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook;

public class p_2 {
    public int a;
    public int b;
}
