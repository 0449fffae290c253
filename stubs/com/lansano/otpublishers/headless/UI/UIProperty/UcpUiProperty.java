// Stand-in for the consent library's UI.UIProperty.UcpUiProperty (not served): the universal consent purposes screen.
package com.lansano.otpublishers.headless.UI.UIProperty;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class UcpUiProperty {

    public String title;
    public TextProperty mainText = new TextProperty();
    public TextProperty mainInfoText = new TextProperty();
    public boolean showPoweredByLogo;
    public List<JSONObject> purposes = new ArrayList<>();
}
