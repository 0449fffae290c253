// Stands in for the Twitter Kit's SessionVerifier (obfuscated name used by the code); a is its
// account service provider.
package dk;

public class b0_2 {
    public final Object a;

    public b0_2(Object accountServiceProvider) {
        this.a = accountServiceProvider;
    }
}
