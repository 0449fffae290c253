// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package f.i.l0.b;

public class a_2 {
    public static boolean a(java.lang.Class a0) {
        return false;
    }
}
