// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package f.i.l0.b;

public class c_2 {
    public static java.lang.Object b(java.lang.Class a0) {
        return null;
    }
    public static com.facebook.internal.f_2 c(java.lang.Class a0) {
        return null;
    }
}
