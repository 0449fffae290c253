// Stand-in for the consent library's cmp.ui.datamodels.PcData (not served): the parsed
// preference centre data.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;

import org.json.JSONObject;

public final class PcData {

    public JSONObject json;
    /** The group the data was parsed for, when one was given. */
    public JSONObject group;
    public String theme;
    public String illustrationsTitle;
    public boolean showEmptyIllustrations;
    /** The screen's view settings, from the data's "general". */
    public JSONObject screenConfig;
    public DetailsUIProperty detailsUIProperty;
    public ButtonsUiProperty pcUIProperty = new ButtonsUiProperty();
    public JSONObject viewData;
    /** The TV purpose details' texts. */
    public boolean useCustomStatusText;
    public boolean singleToggle;
    public String consentOnText;
    public String consentOffText;
    public TextProperty detailTextProperty = new TextProperty();
    public TextProperty groupTextProperty = new TextProperty();

    public ButtonsUiProperty getButtonsUiProperty() {
        return pcUIProperty;
    }

    public boolean isSingleToggle() {
        return singleToggle;
    }

    public TextProperty textProperty() {
        return groupTextProperty;
    }

    public ButtonsUiProperty getUiProperty() {
        return pcUIProperty;
    }

    public void setUiProperty(ButtonsUiProperty uiProperty) {
        pcUIProperty = uiProperty;
    }

    public String getTheme() {
        return theme;
    }
}
