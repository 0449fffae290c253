// Stand-in for the consent library's UI.UIProperty.TextProperty (not served): a text with its colour, alignment and font.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class TextProperty {

    public String text;
    public String textColor;
    public String textAlignment;
    public String show;
    public int visibility;
    public FontProperties fontProperty = new FontProperties();
    public FontProperties fontProperties = fontProperty;

    public FontProperties getFontProperties() {
        return fontProperty;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    /** "true" when shown. */
    public String getVisible() {
        return show;
    }

    public String textColorValue() {
        return textColor;
    }

    public FontProperties getFont() {
        return fontProperty;
    }

    public String getFontStyle() {
        return fontProperty.fontStyle;
    }

    public String getTextValue() {
        return text;
    }
}
