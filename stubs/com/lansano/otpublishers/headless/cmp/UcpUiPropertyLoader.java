// Stand-in for the consent library's missing cmp.UcpUiPropertyLoader (not served): the universal
// consent purposes screen from the stored OT_CMP_UCP_DATA; null when none is stored.
package com.lansano.otpublishers.headless.cmp;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.UI.UIProperty.UcpUiProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UcpUiPropertyLoader {

    public static UcpUiProperty load(Context context) {
        String data = new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences().getString("OT_CMP_UCP_DATA", "");
        if (data.isEmpty()) {
            return null;
        }
        try {
            JSONObject ucp = new JSONObject(data);
            UcpUiProperty p = new UcpUiProperty();
            p.title = ucp.optString("title");
            if (ucp.has("mainText")) {
                p.mainText = UIPropertyHelper.parseTextProperty(ucp.getJSONObject("mainText"), 0);
            }
            if (ucp.has("mainInfoText")) {
                p.mainInfoText = UIPropertyHelper.parseTextProperty(ucp.getJSONObject("mainInfoText"), 0);
            }
            p.showPoweredByLogo = ucp.optBoolean("showPoweredByLogo");
            JSONArray purposes = ucp.optJSONArray("purposes");
            for (int i = 0; purposes != null && i < purposes.length(); i++) {
                p.purposes.add(purposes.getJSONObject(i));
            }
            return p;
        } catch (JSONException e) {
            return null;
        }
    }
}
