// Stand-in for Play services' GoogleSignInResult: successful when it carries an account.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInResult implements Result {
    private final GoogleSignInAccount account;

    GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }

    /**
     * Only success or sign-in-required occur; real results also report other failures.
     */
    public Status getStatus() {
        return new Status(account != null ? 0 : 4, account != null ? "SUCCESS" : "SIGN_IN_REQUIRED");
    }
}
