// Stand-in for the consent library's missing cmp.ButtonPropertyParser (not served): parses the
// preference centre data and its buttons and texts for the UI mode.
package com.lansano.otpublishers.headless.cmp;

import android.content.Context;
import android.view.View;

import com.lansano.otpublishers.headless.UI.UIProperty.BackButtonProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.ColorHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.LinkTypeParser;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyHelper;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData;

import org.json.JSONObject;

public final class ButtonPropertyParser {

    public final int uiMode;
    public final Context context;

    public ButtonPropertyParser(int uiMode, Context context) {
        this.uiMode = uiMode;
        this.context = context;
    }

    /** The preference centre data; its theme is read from "general". */
    public PcData parse(JSONObject pcData, boolean compact) {
        PcData data = new PcData();
        data.json = pcData;
        JSONObject general = pcData.optJSONObject("general");
        data.theme = general == null ? null : general.optString("theme");
        return data;
    }

    public PcData parseWithGroup(JSONObject pcData, JSONObject group, PcData into, boolean compact) {
        PcData data = parse(pcData, compact);
        into.json = data.json;
        into.theme = data.theme;
        into.group = group;
        return into;
    }

    /** The "closeButton" of buttons, or a hidden one (no icon either). */
    public CloseButtonProperties parseCloseButton(JSONObject buttons) {
        JSONObject close = buttons.optJSONObject("closeButton");
        CloseButtonProperties p = close == null ? new CloseButtonProperties() : LinkTypeParser.parseCloseButton(close, uiMode);
        p.closeButtonShow = String.valueOf(close != null);
        p.closeIconVisibility = close != null ? View.VISIBLE : View.GONE;
        return p;
    }

    public BackButtonProperties parseBackButton(JSONObject backButton) {
        BackButtonProperties p = new BackButtonProperties();
        p.color = ColorHelper.getColor(backButton.optString("color"), uiMode, backButton.optString("colorDark"));
        p.voiceOverText = backButton.optString("backBtnVoiceOverText");
        return p;
    }

    public TextProperty parseTextProperty(JSONObject o) {
        return UIPropertyHelper.parseTextProperty(o, uiMode);
    }

    /** Copies the colour, alignment and font of o onto text; its words are left alone. */
    public void applyTextStyle(JSONObject o, TextProperty text) {
        TextProperty style = parseTextProperty(o);
        text.textColor = style.textColor;
        text.textAlignment = style.textAlignment;
        text.fontProperty = style.fontProperty;
        text.fontProperties = style.fontProperty;
    }

    /** The vendor details texts of the stored vendor data ("OT_CMP_VENDOR_DATA"), "labels" first. */
    public PurposeData parse() {
        PurposeData data = new PurposeData();
        String stored = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
                .getString("OT_CMP_VENDOR_DATA", "");
        JSONObject vendorData;
        try {
            vendorData = stored.isEmpty() ? new JSONObject() : new JSONObject(stored);
        } catch (org.json.JSONException e) {
            vendorData = new JSONObject();
        }
        data.detailsUiProperty = new VendorDetailsPropertyParser(uiMode, context).parse(vendorData, false, null);
        JSONObject labels = vendorData.optJSONObject("labels");
        if (labels == null) {
            labels = new JSONObject();
        }
        data.privacyNoticeLabel = labels.optString("privacyNotice", "Privacy Notice");
        data.detailsUiProperty.consentLabelProperty.text = labels.optString("consent", "Consent");
        return data;
    }

    /**
     * The phone preference centre's look from its data: the title of "general" over the
     * summary, its theme's background, and the buttons, links and close icon with their texts.
     */
    public PcData parsePcData(JSONObject pcData, boolean compact) {
        PcData data = parse(pcData, compact);
        ButtonsUiProperty p = data.pcUIProperty;
        JSONObject general = pcData.optJSONObject("general");
        p.title = general == null ? "" : general.optString("title");
        p.summaryTitleTextProperty.text = p.title;
        p.backgroundColor = "dark".equalsIgnoreCase(data.theme) ? "#1E1E1E" : null;
        p.purposeTitleTextProperty.visibility = View.GONE;
        p.summaryTitleDescriptionTextProperty.visibility = View.GONE;
        p.cookieLinkProperties.textProperty.visibility = View.GONE;
        p.vendorSdkTitleTextProperty.visibility = View.GONE;
        p.vendorListLinkProperties.textProperty.text = "Vendors";
        p.showSdkListProperties.textProperty.text = "SDKs";
        p.acceptAllButtonProperty.text = "Allow All";
        p.rejectAllButtonProperty.text = "Reject All";
        p.confirmMyChoiceProperty.text = "Confirm My Choices";
        p.closeButtonProperty.backButtonProperty.visibility = View.VISIBLE;
        p.closeButtonProperty.textButtonProperty.visibility = View.GONE;
        p.timeStampTitleTextProperty.visibility = View.GONE;
        p.timeStampTextProperty.visibility = View.GONE;
        data.viewData = general;
        return data;
    }
}
