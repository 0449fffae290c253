/*
 * Once the settings screen's Google API client connects, this starts Google sign-out and passes
 * the result to GoogleSignOutCallback with the activity's articleRepository.
 */
package app.callbacks;

import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import app.core.CommentAuthFlow;
import app.core.GoogleSignOutCallback;

import pl.evdedex.plotek.view.ApplicationSettingsActivity;

public final class SignOutConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public final ApplicationSettingsActivity settingsActivity;

    public SignOutConnectionCallbacks(ApplicationSettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onConnected(Bundle bundle) {
        CommentAuthFlow authFlow = settingsActivity.articleRepository;
        GoogleApiClient client = settingsActivity.googleApiClient;
        // If the client is no longer connected by the time this runs, sign-out is skipped and not
        // retried here.
        if (client.isConnected()) {
            Auth.GoogleSignInApi.signOut(client).setResultCallback(new GoogleSignOutCallback(authFlow, settingsActivity));
        }
    }

    /**
     * Suspension is ignored; sign-out is started only from onConnected.
     */
    @Override
    public void onConnectionSuspended(int i) {
        // no-op
    }
}
