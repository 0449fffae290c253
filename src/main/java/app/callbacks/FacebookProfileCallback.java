/*
 * Profile callback used during Facebook login. It saves the login for the LoginActivity held by
 * the LoginCallbackListener under the FB provider tag, runs the tracker step, and finishes the
 * activity with its result.
 */
package app.callbacks;

import com.facebook.Profile;
import com.facebook.g0_2;
import com.facebook.login.z_2;

import login.LoginCallbackListener;

import pl.evdedex.plotek.view.LoginActivity;

public final class FacebookProfileCallback extends g0_2 {

    public final LoginCallbackListener holder;
    public final z_2 loginManager;

    public FacebookProfileCallback(LoginCallbackListener holder, z_2 loginManager) {
        this.holder = holder;
        this.loginManager = loginManager;
    }

    @Override
    public void a(Profile currentProfile) {

        final LoginActivity activity = (LoginActivity) holder.loginActivity;
        // The values passed come from the received profile and from loginManager.
        activity.loginService.saveLogin(activity,
                currentProfile.e,
                loginManager.a.e,
                "FB");

        final g0_2 tracker = (g0_2) holder.profileTracker;
        // c is cleared right after the call, so a repeated callback skips that call.
        if (tracker.c) {
            tracker.b.d(tracker.a);
            tracker.c = false;
        }

        ((LoginActivity) holder.loginActivity).finishWithResult();
    }
}
