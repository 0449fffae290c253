// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package f.i.f0.d;

public class h_2 {
    public static java.lang.Object a(com.facebook.internal.f_2 a0) {
        return null;
    }
}
