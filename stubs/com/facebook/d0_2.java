// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook;

public class d0_2 {
    public static com.facebook.d0_2 GET;
}
