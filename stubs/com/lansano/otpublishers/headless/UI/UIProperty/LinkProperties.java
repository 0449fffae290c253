// Stand-in for the consent library's UI.UIProperty.LinkProperties (not served): a link.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class LinkProperties {

    public String url;
    public String show;
    public String voiceOverText;
    public TextProperty textProperty = new TextProperty();

    public String showQrCode;
    public String linkColor;

    /** The link's address, shown as a QR code on TV. */
    public String getDescription() {
        return url;
    }

    public TextProperty getLinkTextProperty() {
        return textProperty;
    }

    public TextProperty textProperty() {
        return textProperty;
    }

    public String url() {
        return url;
    }

    public String qrCodeFlag() {
        return showQrCode;
    }
}
