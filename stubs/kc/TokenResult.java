// Stand-in for Firebase Auth's GetTokenResult: the access token.
package kc;

public class TokenResult {
    public String token;
}
