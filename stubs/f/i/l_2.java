// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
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
