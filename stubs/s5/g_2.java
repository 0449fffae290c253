// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package s5;

public class g_2 {
    public java.lang.Object a;
    public java.lang.Object b;
    public java.lang.Object c;
    public java.lang.Object d;
    public java.lang.Object e;
}
