package login;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.f0_2;
import com.facebook.login.z_2;

import app.callbacks.FacebookProfileCallback;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.LoginActivity;

/**
 * Facebook login result of the login screen. A signed-in user is finished once the profile is
 * known: at once when it is already current, else when the profile tracker hears of it.
 */
public final class LoginCallbackListener implements FacebookCallback<z_2> {
    public final Object loginActivity;
    public Object profileTracker;

    public LoginCallbackListener(LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onSuccess(z_2 result) {
        FacebookProfileCallback tracker = new FacebookProfileCallback(this, result);
        profileTracker = tracker;
        Profile current = f0_2.n().d;
        if (current != null) {
            tracker.a(current);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        LoginActivity activity = (LoginActivity) loginActivity;
        com.google.android.material.snackbar.Snackbar.make(activity.coordinatorLayout, R.string.login_error, 0).show();
    }
}
