// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package f.i.i0.e;

public class e_2 {
    public java.lang.Object l;
    public java.lang.Object m;
}
