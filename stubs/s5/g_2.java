// Stand-in for an obfuscated internal class of Fresco drawee backends; only the members the code calls, inert (defaults, nothing is sent).
package s5;

public class g_2 {
    public java.lang.Object a;
    public java.lang.Object b;
    public java.lang.Object c;
    public java.lang.Object d;
    public java.lang.Object e;
}
