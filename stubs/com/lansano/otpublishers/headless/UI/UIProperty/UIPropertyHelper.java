// Stand-in for the consent library's UI.UIProperty.UIPropertyHelper (not served): parses buttons and texts of the consent data.
package com.lansano.otpublishers.headless.UI.UIProperty;

import org.json.JSONObject;

public final class UIPropertyHelper {

    public static ButtonStyleProperty parseButtonProperty(JSONObject o, int uiMode) {
        ButtonStyleProperty p = new ButtonStyleProperty();
        p.text = o.optString("text");
        p.textColor = ColorHelper.getColor(o.optString("textColor"), uiMode, o.optString("textColorDark"));
        p.buttonColor = ColorHelper.getColor(o.optString("color"), uiMode, o.optString("colorDark"));
        p.borderColor = o.optString("borderColor");
        p.position = o.optInt("position");
        p.displayOrder = o.optInt("displayOrder", -1);
        p.showAsLink = String.valueOf(o.optBoolean("showAsLink"));
        return p;
    }

    public static TextProperty parseTextProperty(JSONObject o, int uiMode) {
        TextProperty p = new TextProperty();
        p.text = o.optString("text");
        p.textColor = ColorHelper.getColor(o.optString("textColor"), uiMode, o.optString("textColorDark"));
        p.textAlignment = o.optString("textAlign");
        p.show = String.valueOf(o.optBoolean("show", true));
        p.fontProperty.fontSize = o.optString("fontSize");
        p.fontProperty.fontFamily = o.optString("fontFamily");
        p.fontProperty.fontStyle = o.optString("fontStyle");
        return p;
    }

    /** A link's text; the link's own text, or defaultText when it has none. */
    public static TextProperty parseLinkTextProperty(JSONObject o, int uiMode, boolean show, String defaultText) {
        TextProperty p = parseTextProperty(o, uiMode);
        if (p.text.isEmpty() && defaultText != null) {
            p.text = defaultText;
        }
        p.show = String.valueOf(show);
        return p;
    }
}
