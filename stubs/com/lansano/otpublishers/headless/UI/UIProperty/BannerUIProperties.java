// Stand-in for the consent library's UI.UIProperty.BannerUIProperties (not served): the banner's texts, buttons and links.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class BannerUIProperties {

    public String backgroundColor;
    public String layoutHeight;
    public String layout;
    public String bannerLinkScreenReaderAriaLabel;
    public String openNewViewAriaLabel;
    public String bannerLandingDescription;
    public String linkRoleLabel;
    public String additionalDescriptionPlacement;
    public ButtonStyleProperty acceptAllButtonProperty = new ButtonStyleProperty();
    public ButtonStyleProperty rejectAllButtonProperty = new ButtonStyleProperty();
    public ButtonStyleProperty showPreferencesButtonProperty = new ButtonStyleProperty();
    public ButtonStyleProperty vendorListButtonProperty = new ButtonStyleProperty();
    public CloseButtonProperties closeButtonProperty = new CloseButtonProperties();
    public LinkProperties vendorListLinkProperty = new LinkProperties();
    public LinkProperties policyLinkProperty = new LinkProperties();
    public LogoProperties logoProperty = new LogoProperties();
    public TextProperty summaryTitle = new TextProperty();
    public TextProperty summaryDescription = new TextProperty();
    public TextProperty dpdTitle = new TextProperty();
    public TextProperty dpdDescription = new TextProperty();
    public TextProperty additionalDescription = new TextProperty();

    public String qrCodeTitle;
    public String qrCodeAriaLabel = "<X>";

    public TextProperty getTitleProperty() {
        return summaryTitle;
    }

    public TextProperty getDescriptionProperty() {
        return summaryDescription;
    }

    public TextProperty getIabTitleProperty() {
        return dpdTitle;
    }

    public TextProperty getIabDescProperty() {
        return dpdDescription;
    }

    public TextProperty getAdDescriptionProperty() {
        return additionalDescription;
    }

    public String getDescriptionPosition() {
        return additionalDescriptionPlacement;
    }

    public String getBannerDescriptionText() {
        return summaryDescription.text;
    }

    /** Where the buttons sit ("bottom" or the side). */
    public String getPosition() {
        return layout;
    }

    public TextProperty getQrCodeProperty() {
        return policyLinkProperty.textProperty;
    }

    public CloseButtonProperties closeButtonDetails() {
        return closeButtonProperty;
    }
}
