// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.afollestad.materialdialogs;

public class MaterialDialog {
    public static class Builder {
        public java.lang.Object a;
        public java.lang.Object l;
        public java.lang.Object v;
        public Builder(android.content.Context a0) {
        }
        public java.lang.Object a() {
            return null;
        }
        public java.lang.Object a(int a0) {
            return null;
        }
        public java.lang.Object a(int a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3, java.lang.Object a4) {
            return null;
        }
        public java.lang.Object b(int a0) {
            return null;
        }
        public java.lang.Object c(int a0) {
            return null;
        }
        public java.lang.Object d(int a0) {
            return null;
        }
        public java.lang.Object e(int a0) {
            return null;
        }
        public java.lang.Object f(int a0) {
            return null;
        }
        public java.lang.Object g(int a0) {
            return null;
        }
    }
}
