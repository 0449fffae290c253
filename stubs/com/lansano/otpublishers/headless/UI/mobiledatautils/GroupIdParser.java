// Stand-in for the consent library's UI.mobiledatautils.GroupIdParser (not served).
package com.lansano.otpublishers.headless.UI.mobiledatautils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class GroupIdParser {

    /** The groupIds of groups. */
    public static List<String> parseGroupIds(JSONArray groups) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if (group != null && group.has("groupId")) {
                ids.add(group.optString("groupId"));
            }
        }
        return ids;
    }
}
