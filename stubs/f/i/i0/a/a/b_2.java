// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package f.i.i0.a.a;

public class b_2 {
    public static f.i.i0.c.b_2 a() {
        return null;
    }
}
