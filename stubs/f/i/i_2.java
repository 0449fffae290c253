// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package f.i;

public class i_2 {
    public i_2(java.lang.String a0) {
    }
}
