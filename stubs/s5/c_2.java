// Stand-in for an obfuscated internal class of Fresco drawee backends; only the members the code calls, inert (defaults, nothing is sent).
package s5;

public class c_2 {
    public static java.lang.Object a;
}
