// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package e7;

public class f_2 {
    public java.lang.Object a;
    public e7.d_2 a() {
        return null;
    }
}
