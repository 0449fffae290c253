// Stands in for the Facebook SDK's CrashShieldHandler: a feature whose code threw is switched off
// and stays off for the rest of the process.
package app.crashguard;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CrashGuard {
    /** Set once crash shielding is switched on. */
    public static boolean enabled;

    private static final Set<Object> disabled = Collections.synchronizedSet(new HashSet<>());

    public static boolean isDisabled(Object feature) {
        return disabled.contains(feature);
    }

    public static void handle(Throwable t, Object feature) {
        disabled.add(feature);
    }
}
