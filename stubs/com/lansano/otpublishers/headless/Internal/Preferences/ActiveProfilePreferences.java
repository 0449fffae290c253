// Stand-in for the consent library's Internal.Preferences.ActiveProfilePreferences (not served):
// the preferences of the active profile, a file of its own per profile id.
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Forwards every SharedPreferences call to one store picked at construction: the given defaults
 * when profileId is null or empty, otherwise a private file named after the profile id.
 */
public class ActiveProfilePreferences implements SharedPreferences {

    public final SharedPreferences prefs;

    public ActiveProfilePreferences(Context context, SharedPreferences defaults, String profileId) {
        prefs = profileId == null || profileId.isEmpty() ? defaults
                : context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_PROFILE_" + profileId, Context.MODE_PRIVATE);
    }

    @Override
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    @Override
    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> def) {
        return prefs.getStringSet(key, def);
    }

    @Override
    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    @Override
    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    @Override
    public float getFloat(String key, float def) {
        return prefs.getFloat(key, def);
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public Editor edit() {
        return prefs.edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) {
        prefs.registerOnSharedPreferenceChangeListener(l);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) {
        prefs.unregisterOnSharedPreferenceChangeListener(l);
    }
}
