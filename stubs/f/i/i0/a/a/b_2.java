// Stand-in for an obfuscated internal class of Fresco drawee; only the members the code calls, inert (defaults, nothing is sent).
package f.i.i0.a.a;

public class b_2 {
    public static f.i.i0.c.b_2 a() {
        return null;
    }
}
