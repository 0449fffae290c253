// Stand-in for Play services' GoogleSignInApi (obfuscated f.n.b.c.c.a.d.a_2).
package f.n.b.c.c.a.d;

public class a_2 extends f.n.b.c.c.a.d.d.f_2 {
}
