// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package f.i.k0.q;

public class c_2 {
    public java.lang.Object j;
    public f.i.k0.q.b_2 a() {
        return null;
    }
    public static f.i.k0.q.c_2 a(android.net.Uri a0) {
        return null;
    }
}
