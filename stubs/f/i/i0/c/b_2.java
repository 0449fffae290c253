// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package f.i.i0.c;

public class b_2 {
    public java.lang.Object d;
    public java.lang.Object m;
    public java.lang.Object a() {
        return null;
    }
}
