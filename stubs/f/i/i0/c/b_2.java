// Stand-in for an obfuscated internal class of Fresco drawee; only the members the code calls, inert (defaults, nothing is sent).
package f.i.i0.c;

public class b_2 {
    public java.lang.Object d;
    public java.lang.Object m;
    public java.lang.Object a() {
        return null;
    }
}
