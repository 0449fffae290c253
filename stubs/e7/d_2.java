// Stand-in for an obfuscated internal class of Fresco image pipeline; only the members the code calls, inert (defaults, nothing is sent).
package e7;

public class d_2 {
    public java.lang.Object b;
    public java.lang.Object g;
    public java.lang.Object h;
    public java.lang.Object i;
    public e7.g_2 p;
}
