// Stand-in for the consent library's cmp.CmpStore (not served): reads the stored consent data.
package com.lansano.otpublishers.headless.cmp;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CmpStore {

    final String pcData;

    public CmpStore(Context context) {
        pcData = new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER").getPreferences().getString("OT_CMP_PC_DATA", "");
    }

    /** The purpose groups of the stored preference centre data, or none. */
    public JSONArray getPcGroups() {
        try {
            JSONArray groups = pcData.isEmpty() ? null : new JSONObject(pcData).optJSONArray("groups");
            return groups == null ? new JSONArray() : groups;
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
