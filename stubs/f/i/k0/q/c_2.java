// Stand-in for an obfuscated internal class of Fresco image pipeline; only the members the code calls, inert (defaults, nothing is sent).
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
