// Stand-in for Facebook's Profile: e is the name.
package com.facebook;

import android.net.Uri;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps only the id and the name, unlike Facebook's Profile.
 */
public final class Profile {
    public final String id;
    public final String e;

    public Profile(JSONObject json) throws JSONException {
        this(json.optString("id", null), null, null, null, json.optString("name", null), null);
    }

    public Profile(String id, String firstName, String middleName, String lastName, String name, Uri linkUri) {
        this.id = id;
        this.e = name;
    }
}
