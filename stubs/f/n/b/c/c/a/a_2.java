// Stand-in for Play services' Auth (obfuscated f.n.b.c.c.a.a_2): f_4 is its Google sign-in API.
package f.n.b.c.c.a;

public class a_2 {
    public static f.n.b.c.c.a.d.a_2 f_4 = new f.n.b.c.c.a.d.a_2();
}
