// Stand-in for an obfuscated internal class of Fresco image pipeline; only the members the code calls, inert (defaults, nothing is sent).
package f.i.k0.o;

public class a_2 {
    public a_2(int a0) {
    }
}
