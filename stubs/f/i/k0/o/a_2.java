// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package f.i.k0.o;

public class a_2 {
    public a_2(int a0) {
    }
}
