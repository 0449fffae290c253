// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package f.i;

public class i_2 extends java.lang.RuntimeException {
    public i_2(java.lang.String a0) {
    }
}
