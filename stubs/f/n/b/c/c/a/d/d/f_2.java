// Stand-in for an obfuscated internal class of Play services; only the members the code calls, inert (defaults, nothing is sent).
package f.n.b.c.c.a.d.d;

public class f_2 {
    public android.content.Intent a(f.n.b.c.d.j.d_2 a0) {
        return null;
    }
}
