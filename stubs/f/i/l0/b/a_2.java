// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package f.i.l0.b;

public class a_2 {
    public static java.lang.Object a(java.lang.Class a0) {
        return null;
    }
}
