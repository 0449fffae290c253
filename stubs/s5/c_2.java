// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package s5;

public class c_2 {
    public static java.lang.Object a;
}
