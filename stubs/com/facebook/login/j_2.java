// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.login;

public class j_2 {
    public java.lang.Object a;
    public java.lang.Object c;
    public static android.os.Bundle a(java.lang.Object a0) {
        return null;
    }
}
