// Stands in for the Twitter Kit's lifecycle callbacks that have the session monitor check the
// session whenever an activity starts.
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Each activity start asks the refresher to check the session; the other lifecycle callbacks do
 * nothing.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final SessionRefresher refresher;

    public ActivityCallbacks(SessionRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        refresher.triggerVerificationIfNecessary();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
