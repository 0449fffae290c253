// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.login;

public class j_2 {
    public java.lang.Object a;
    public java.lang.Object c;
    public static android.os.Bundle a(java.lang.Object a0) {
        return null;
    }
}
