// Stand-in for the consent library's UI.UIProperty.CloseButtonProperties (not served): a close button, as icon or text.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class CloseButtonProperties {

    public String closeButtonShow;
    public String closeButtonColor;
    public int closeIconVisibility;
    public ButtonStyleProperty textButtonProperty = new ButtonStyleProperty();
    public BackButtonProperties backButtonProperty = new BackButtonProperties();

    /** 0 focuses the icon first. */
    public int focusType;

    public ButtonStyleProperty getCloseButtonStyle() {
        return textButtonProperty;
    }

    public ButtonStyleProperty textButtonStyle() {
        return textButtonProperty;
    }

    public boolean getCloseButtonTextOnly() {
        return Boolean.parseBoolean(textButtonProperty.showAsLink);
    }

    public int iconVisibility() {
        return closeIconVisibility;
    }

    public CloseIcon getCloseIcon() {
        return new CloseIcon(backButtonProperty.voiceOverText, closeIconVisibility);
    }

    /** The close icon's label and visibility. */
    public static final class CloseIcon {

        public final String label;
        public final int visibility;

        public CloseIcon(String label, int visibility) {
            this.label = label;
            this.visibility = visibility;
        }
    }

    public BackButtonProperties getBackButton() {
        return backButtonProperty;
    }

    public ButtonStyleProperty getButtonProperty() {
        return textButtonProperty;
    }

    /** True when the close control is a text link. */
    public boolean getShowCloseText() {
        return "true".equals(closeButtonShow) && closeIconVisibility != android.view.View.VISIBLE;
    }

    public int getVisibility() {
        return closeIconVisibility;
    }

    public boolean getShowText() {
        return getShowCloseText();
    }
}
