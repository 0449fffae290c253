// Stand-in for an obfuscated internal class of Play services; only the members the code calls, inert (defaults, nothing is sent).
package f.n.b.c.d.j;

public interface d_2 {
}
