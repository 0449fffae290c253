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

    /** The rest are a purpose group's texts (the TV purpose details). */
    public String toggleOnText;
    public String statusOn;
    public String statusOff;
    public String singleToggle;
    public String subgroupListTitle;
    public String qrColor;
    public TextProperty vendorCount;
    public TextProperty alwaysActiveLabel;
    public LinkProperties partnersLink;
    public LinkProperties policyLink;
    public LinkProperties sdkListLink;

    public String getColor() {
        return textColor;
    }

    public String textValue() {
        return text;
    }

    public String resolvedTextColor() {
        return textColor;
    }

    public String singleToggleLabel() {
        return singleToggle;
    }

    public String subgroupTitle() {
        return subgroupListTitle;
    }

    public TextProperty vendorCountProperty() {
        return vendorCount;
    }

    public String statusOnText() {
        return statusOn;
    }

    public String statusOffText() {
        return statusOff;
    }

    public LinkProperties partnersLinkProperty() {
        return partnersLink == null ? partnersLink = new LinkProperties() : partnersLink;
    }

    public LinkProperties policyLinkProperty() {
        return policyLink == null ? policyLink = new LinkProperties() : policyLink;
    }

    public LinkProperties sdkListLinkProperty() {
        return sdkListLink == null ? sdkListLink = new LinkProperties() : sdkListLink;
    }

    public String qrCodeColor() {
        return qrColor;
    }
}
