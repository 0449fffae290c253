/*
 * Pairs a Context with a SharedPreferences instance in two final fields, so both can be passed
 * around as one value.
 */
package app.crash2;

import android.content.Context;
import android.content.SharedPreferences;

// Helper class holding both Context and SharedPreferences.
public final class ContextPrefs {

    public final SharedPreferences preferences;
    public final Context context;

    public ContextPrefs(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
