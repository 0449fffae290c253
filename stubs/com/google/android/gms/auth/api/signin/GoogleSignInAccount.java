// Stand-in for Play services' GoogleSignInAccount: the local account.
package com.google.android.gms.auth.api.signin;

/**
 * Unlike the Play services class, this stub has no email, id or ID token.
 */
public final class GoogleSignInAccount {
    private final String displayName;
    private final String serverAuthCode;

    GoogleSignInAccount(String displayName, String serverAuthCode) {
        this.displayName = displayName;
        this.serverAuthCode = serverAuthCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }
}
