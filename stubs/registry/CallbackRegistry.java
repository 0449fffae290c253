// Stands in for the Twitter Kit's ActivityLifecycleManager callbacks wrapper: the application the
// callbacks are registered on and the callbacks registered so far.
package registry;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

public class CallbackRegistry {
    public final Application application;
    public final Set<Application.ActivityLifecycleCallbacks> callbacks = new HashSet<>();

    public CallbackRegistry(Application application) {
        this.application = application;
    }
}
