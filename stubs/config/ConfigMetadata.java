// Stands in for Firebase Remote Config's ConfigMetadataClient: fetch settings kept in preferences.
package config;

import android.content.SharedPreferences;

public class ConfigMetadata {
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public ConfigMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
