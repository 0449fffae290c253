// Stand-in for an obfuscated internal class of Fresco; only the members the code calls, inert (defaults, nothing is sent).
package f.i.f0.d;

public class h_2 {
    public static boolean a(com.facebook.internal.f_2 a0) {
        return false;
    }
}
