// Stand-in for the consent library's cmp.VendorDetailsPropertyParser (not served): the look of
// the vendor details screens, from the stored vendor data's "general" and "summary".
package com.lansano.otpublishers.headless.cmp;

import android.content.Context;

import com.lansano.otpublishers.headless.UI.UIProperty.ColorHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyHelper;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData;

import org.json.JSONObject;

public final class VendorDetailsPropertyParser {

    public final int uiMode;

    public VendorDetailsPropertyParser(int uiMode, Context context) {
        this.uiMode = uiMode;
    }

    public DetailsUIProperty parse(JSONObject vendorData, boolean compact, PcData pcData) {
        DetailsUIProperty p = new DetailsUIProperty();
        JSONObject general = vendorData.optJSONObject("general");
        if (general != null) {
            String bg = ColorHelper.getColor(general.optString("backgroundColor"), uiMode, general.optString("backgroundColorDark"));
            p.backgroundColor = bg.isEmpty() ? null : bg;
        }
        JSONObject summary = vendorData.optJSONObject("summary");
        if (summary != null && summary.optJSONObject("description") != null) {
            p.detailsSummaryDescriptionTextProperty = UIPropertyHelper.parseTextProperty(summary.optJSONObject("description"), uiMode);
        }
        return p;
    }
}
