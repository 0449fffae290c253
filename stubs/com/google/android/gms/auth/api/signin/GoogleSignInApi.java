// Stand-in for Play services' GoogleSignInApi: sign-in completes for a local account (see
// SignInHubActivity); nothing is checked. Signing out always succeeds.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInApi {
    static final String EXTRA_NAME = "googleSignInName";
    static final String EXTRA_TOKEN = "googleSignInToken";

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(client.context, SignInHubActivity.class);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String name = data.getStringExtra(EXTRA_NAME);
        String token = data.getStringExtra(EXTRA_TOKEN);
        GoogleSignInAccount account = name == null ? null : new GoogleSignInAccount(name, token);
        return new GoogleSignInResult(account);
    }

    /**
     * Always succeeds at once without touching the client, whereas the real call signs out through
     * Play services.
     */
    public PendingResult<Status> signOut(GoogleApiClient client) {
        return new PendingResult<>(new Status(0, "SUCCESS"));
    }
}
