// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.login;

public class LoginClient {
    public java.lang.Object Result;
    public static int h() {
        return 0;
    }
    public static class Request {
        public java.lang.Object a;
        public java.lang.Object b;
        public java.lang.Object c;
        public java.lang.Object e;
        public java.lang.Object f;
        public Request(java.lang.Object a0, java.util.Set a1, java.lang.Object a2, java.lang.Object a3, java.lang.Object a4, java.lang.String a5) {
        }
    }
}
