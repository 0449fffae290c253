/*
 * Click listener for the LoginActivity buttons: mode 0 opens the guest name dialog, 1 starts
 * Google sign-in, and any other value starts Facebook login asking only for public_profile. Each
 * path first records the login attempt with its provider tag.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;

import java.util.Collections;

import app.analytics.PageViewTracker;
import app.ui2.GuestLoginDialog;

import pl.evdedex.plotek.view.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {

    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {

            case 0: onGuestClick(activity); break;
            case 1: onGoogleClick(activity); break;
            default: onFacebookClick(activity); break;
        }
    }

    private void onGuestClick(LoginActivity activity) {

        PageViewTracker.sendEvent(activity, "użytkownik", "próba_logowania", "GUEST");
        GuestLoginDialog guestLoginHelper = new GuestLoginDialog(activity);
        // The attempt is recorded before the dialog opens, so it counts even if the user never
        // completes the dialog.
        guestLoginHelper.fillUserName();
    }

    private void onGoogleClick(LoginActivity activity2) {

        PageViewTracker.sendEvent(activity2, "użytkownik", "próba_logowania", "GPLUS");
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(activity2.googleApiClient);
        // The sign-in result comes back to LoginActivity's onActivityResult with request code 123.
        activity2.startActivityForResult(signInIntent, 123);
    }

    private void onFacebookClick(LoginActivity loginActivity) {

        PageViewTracker.sendEvent(loginActivity, "użytkownik", "próba_logowania", "FB");
        LoginManager.a().d(loginActivity, Collections
                .singletonList("public_profile"));
    }
}
