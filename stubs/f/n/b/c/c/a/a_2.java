// Stand-in for an obfuscated internal class of Play services; only the members the code calls, inert (defaults, nothing is sent).
package f.n.b.c.c.a;

public class a_2 {
    public static f.n.b.c.c.a.d.a_2 f_4;
}
