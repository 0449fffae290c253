// Stand-in for an obfuscated internal class of Fresco drawee backends; only the members the code calls, inert (defaults, nothing is sent).
package s5;

public class f_2 {
    public java.lang.Object d;
    public java.lang.Object e;
    public java.lang.Object f;
    public java.lang.Object g;
    public f_2(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3, java.lang.Object a4) {
    }
    public java.lang.Object a() {
        return null;
    }
    public java.lang.Object b(android.net.Uri a0) {
        return null;
    }
}
