// Stand-in for the consent library's cmp.ui.datamodels.PcData (not served): the parsed
// preference centre data.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import org.json.JSONObject;

public final class PcData {

    public JSONObject json;
    /** The group the data was parsed for, when one was given. */
    public JSONObject group;
    public String theme;

    public String getTheme() {
        return theme;
    }
}
