// Stand-in for the consent library's UI.UIProperty.BackButtonProperties (not served): a back button.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class BackButtonProperties {

    public String color;
    public String voiceOverText;
    public int visibility = android.view.View.GONE;

    public String getDescription() {
        return voiceOverText;
    }

    public String getContentDescription() {
        return voiceOverText;
    }

    public String contentDescription() {
        return voiceOverText;
    }
}
