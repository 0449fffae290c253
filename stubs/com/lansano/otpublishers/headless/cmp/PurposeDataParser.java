// Stand-in for the consent library's cmp.PurposeDataParser (not served): what a purpose group of
// the consent data offers.
package com.lansano.otpublishers.headless.cmp;

import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurposeDataParser {

    public static PurposeData parse(JSONObject group) {
        PurposeData d = new PurposeData();
        JSONArray children = group.optJSONArray("children");
        d.iabPurpose = group.optBoolean("isIabPurpose");
        d.iabType = group.optString("type").startsWith("IAB");
        d.policyLink = group.has("iabIllustrations");
        d.alwaysActive = group.optBoolean("alwaysActive");
        d.hasChildren = children != null && children.length() > 0;
        d.showConsent = !d.alwaysActive;
        d.showLegitInterest = group.has("legIntStatus");
        d.showSdkList = group.optBoolean("showSDKListLink");
        d.hasSdks = group.optJSONArray("firstPartyCookies") != null;
        return d;
    }
}
