// Stand-in for an obfuscated internal class of Fresco image pipeline; only the members the code calls, inert (defaults, nothing is sent).
package e7;

public class g_2 {
    public java.lang.Object a() {
        return null;
    }
}
