/*
 * Google API connection-failure listener shared by three screens. The mode casts the stored
 * BaseActivity to CommentsActivity (0), LoginActivity (1) or WriteCommentActivity (any other
 * value). It then shows the same login connection error snackbar in that activity's
 * coordinatorLayout. The ConnectionResult itself is never inspected.
 */
package app.callbacks;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.CommentsActivity;
import pl.evdedex.plotek.view.LoginActivity;
import pl.evdedex.plotek.view.WriteCommentActivity;

import app.snackbar.Snackbar;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {

    public final int mode;
    public final BaseActivity activity;

    public ConnectionFailureListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        // The mode must match the activity's real class; otherwise the cast throws
        // ClassCastException.
        switch (mode) {

            case 0: onConnectionFailed((CommentsActivity) activity); break;
            case 1: onConnectionFailed((LoginActivity) activity); break;
            default: onConnectionFailed((WriteCommentActivity) activity); break;
        }
    }

    /**
     * The three overloads differ only in the activity type, because coordinatorLayout is declared
     * on each activity class and not on BaseActivity.
     */
    private void onConnectionFailed(CommentsActivity activity) {

        Snackbar s = Snackbar.makeWithResId(activity.coordinatorLayout,
                R.string.login_connection_error,
                0);

        s.show();
    }

    private void onConnectionFailed(LoginActivity activity) {

        Snackbar s = Snackbar.makeWithResId(
                activity.coordinatorLayout,
                R.string.login_connection_error,
                0);

        s.show();
    }

    private void onConnectionFailed(WriteCommentActivity activity) {

        Snackbar s = Snackbar.makeWithResId(
                activity.coordinatorLayout,
                R.string.login_connection_error,
                0);

        s.show();
    }
}
