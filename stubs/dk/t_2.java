// Stands in for the Twitter Kit's SessionMonitor (obfuscated name used by the code): a its state,
// b its clock, c the session manager and e the session verifier.
package dk;

public class t_2 {
    public final s_2 a = new s_2();
    public final Object b;
    public final Object c;
    public final Object e;

    public t_2(Object clock, Object sessionManager, b0_2 verifier) {
        this.b = clock;
        this.c = sessionManager;
        this.e = verifier;
    }
}
