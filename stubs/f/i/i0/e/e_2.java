// Stand-in for an obfuscated internal class of Fresco drawee; only the members the code calls, inert (defaults, nothing is sent).
package f.i.i0.e;

public class e_2 {
    public int l;
    public java.lang.Object m;
}
