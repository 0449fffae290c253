// Stand-in for Firebase Remote Config's ConfigContainer (also named ce.c_2 by the code): the
// config values with their fetch time, experiments and personalization metadata, kept as JSON; f
// is the fetch time of defaults.
package config;

import java.util.Date;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    public static final Date f = new Date(0L);
    public final JSONObject configs;
    public final JSONObject json;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
            JSONObject personalizationMetadata) throws JSONException {
        this.configs = configs;
        this.json = new JSONObject().put("configs_key", configs).put("fetch_time_key", fetchTime.getTime())
                .put("abt_experiments_key", abtExperiments)
                .put("personalization_metadata_key", personalizationMetadata);
    }

    static ConfigContainer fromJson(JSONObject json) throws JSONException {
        return new ConfigContainer(json.getJSONObject("configs_key"), new Date(json.getLong("fetch_time_key")),
                json.getJSONArray("abt_experiments_key"), json.getJSONObject("personalization_metadata_key"));
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
