// Stand-in for Facebook's ProfileManager (obfuscated com.facebook.f0_2): d is the current profile,
// c the profile cache; trackers hear each change.
package com.facebook;

import cache.ProfileCache;
import java.util.ArrayList;
import java.util.List;

public final class f0_2 {
    private static f0_2 instance;
    public final ProfileCache c = new ProfileCache(FacebookSdk.getApplicationContext());
    public Profile d;
    final List<g0_2> trackers = new ArrayList<>();

    public static synchronized f0_2 n() {
        if (instance == null) {
            instance = new f0_2();
        }
        return instance;
    }

    /** Sets the current profile; when notify is set, the trackers hear of it. */
    public void p(Profile profile, boolean notify) {
        d = profile;
        if (profile == null) {
            c.preferences.edit().remove("com.facebook.ProfileManager.CachedProfile").apply();
        }
        if (notify) {
            for (g0_2 tracker : new ArrayList<>(trackers)) {
                tracker.a(profile);
            }
        }
    }

    /** Stops the given tracker. */
    public void d(Object tracker) {
        trackers.remove(tracker);
    }
}
