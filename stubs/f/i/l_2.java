// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package f.i;

public class l_2 {
    public static android.content.Context a() {
        return null;
    }
    public static java.lang.Object b() {
        return null;
    }
    public f.i.l_2 getPackageManager() {
        return null;
    }
}
