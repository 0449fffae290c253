// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package e7;

public class d_2 {
    public java.lang.Object b;
    public java.lang.Object g;
    public java.lang.Object h;
    public java.lang.Object i;
    public java.lang.Object p;
}
