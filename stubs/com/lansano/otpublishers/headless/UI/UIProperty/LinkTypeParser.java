// Stand-in for the consent library's UI.UIProperty.LinkTypeParser (not served): parses close buttons and links.
package com.lansano.otpublishers.headless.UI.UIProperty;

import org.json.JSONObject;

public final class LinkTypeParser {

    /** The parsers are static; the screens build one for their context. */
    public LinkTypeParser(android.content.Context context) {
    }

    public static CloseButtonProperties parseCloseButton(JSONObject o, int uiMode) {
        CloseButtonProperties p = new CloseButtonProperties();
        p.textButtonProperty = UIPropertyHelper.parseButtonProperty(o, uiMode);
        return p;
    }

    public static LinkProperties parseLinkType(JSONObject o, int uiMode, boolean show) {
        LinkProperties p = new LinkProperties();
        p.url = o.optString("url");
        p.show = String.valueOf(show);
        p.textProperty = UIPropertyHelper.parseTextProperty(o, uiMode);
        return p;
    }
}
