// Stand-in for the consent library's UI.UIProperty.ButtonStyleProperty (not served): a button's text and colours.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class ButtonStyleProperty {

    public String text;
    public String textColor;
    public String buttonColor;
    public String borderColor;
    public String focusColor;
    public String focusTextColor;
    public String focusBorderColor;
    public String showAsLink;
    public String show = "true";
    public int position;
    public int displayOrder = -1;
    public int visibility;

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public String getTextColor() {
        return textColor;
    }

    public int visibility() {
        return visibility;
    }

    public String visibleFlag() {
        return show;
    }

    public String defaultBackgroundColor() {
        return buttonColor;
    }

    public String getFocusedBackgroundColor() {
        return focusColor;
    }

    public String getFocusedTextColor() {
        return focusTextColor;
    }

    public String buttonText() {
        return text;
    }

    public String getButtonText() {
        return text;
    }

    public FontProperties font = new FontProperties();

    public String getColor() {
        return textColor;
    }

    public String getFontStyle() {
        return font.fontStyle;
    }
}
