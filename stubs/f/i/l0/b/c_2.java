// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package f.i.l0.b;

public class c_2 {
    public static boolean b(java.lang.Class a0) {
        return false;
    }
    public static com.facebook.internal.f_2 c(java.lang.Class a0) {
        return null;
    }
}
