// Stands in for the Twitter Kit's ActivityLifecycleManager.
package lifecycle;

import android.app.Application;

import registry.CallbackRegistry;

public class LifecycleMonitor {
    public final CallbackRegistry registry;

    public LifecycleMonitor(Application application) {
        this.registry = new CallbackRegistry(application);
    }
}
