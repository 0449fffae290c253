// Stand-in for the consent library's UI.UIProperty.UIPropertyProvider (not served): the default
// look of the consent screens, that parsed data is merged over.
package com.lansano.otpublishers.headless.UI.UIProperty;

import android.content.Context;

public final class UIPropertyProvider {

    public final DetailsUIProperty detailsUIProperty = new DetailsUIProperty();
    public final TextProperty commonUIProperty = new TextProperty();

    public UIPropertyProvider(Context context) {
        detailsUIProperty.backgroundColor = "#FFFFFF";
        commonUIProperty.textColor = "#000000";
    }

    /** The preference centre's default look. */
    public ButtonsUiProperty getUiProperty() {
        ButtonsUiProperty p = new ButtonsUiProperty();
        p.backgroundColor = detailsUIProperty.backgroundColor;
        p.linkTextColor = "#1F5CA8";
        return p;
    }

    public UnderlineProperty getFontProvider() {
        return new UnderlineProperty();
    }
}
