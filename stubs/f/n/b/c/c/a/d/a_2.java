// Stand-in for an obfuscated internal class of Play services; only the members the code calls, inert (defaults, nothing is sent).
package f.n.b.c.c.a.d;

public class a_2 extends f.n.b.c.c.a.d.d.f_2 {
}
