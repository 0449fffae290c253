// Stand-in for Firebase Auth's token refresh callback: keeps the auth instance it updates.
package kc;

public class TokenUpdateCallback {
    public final Object auth;
    public final int kind;

    public TokenUpdateCallback(Object auth, int kind) {
        this.auth = auth;
        this.kind = kind;
    }
}
