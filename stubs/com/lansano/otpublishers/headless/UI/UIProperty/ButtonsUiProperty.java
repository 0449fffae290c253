// Stand-in for the consent library's UI.UIProperty.ButtonsUiProperty (not served): the buttons and item text of a list screen.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class ButtonsUiProperty {

    public ButtonStyleProperty acceptButtonProperty = new ButtonStyleProperty();
    public ButtonStyleProperty rejectButtonProperty = new ButtonStyleProperty();
    public ButtonStyleProperty confirmButtonProperty = new ButtonStyleProperty();
    public TextProperty itemTitleTextProperty = new TextProperty();
    public TextProperty textProperty = new TextProperty();
    public ButtonStyleProperty confirmMyChoiceProperty = confirmButtonProperty;
    public TextProperty summaryTitleTextProperty = new TextProperty();
    /** The rest are the preference centre's. */
    public String title;
    public LogoProperties logoProperties = new LogoProperties();
    public TextProperty summaryTitleDescriptionTextProperty = new TextProperty();
    public LinkProperties cookieLinkProperties = new LinkProperties();
    public LinkProperties cookieLinkObj = cookieLinkProperties;
    public String cookiePolicyText;
    public String cookiePolicyLabel;
    public TextProperty vendorSdkTitleTextProperty = new TextProperty();
    public LinkProperties vendorListLinkProperties = new LinkProperties();
    public LinkProperties showSdkListProperties = new LinkProperties();
    public TextProperty purposeTitleTextProperty = new TextProperty();
    public String linkTextColor;
    public String dsIdValue;
    public String dsIdText;
    public String dsIdVisibility;
    public TextProperty dsIdTitleTextProperty = new TextProperty();
    public TextProperty dsIdDescriptionTextProperty = new TextProperty();
    public TextProperty dsIdTextProperty = new TextProperty();
    public TextProperty timeStampTitleTextProperty = new TextProperty();
    public TextProperty timeStampTextProperty = new TextProperty();
    public TextProperty copyDsIdProperty = new TextProperty();
    public ButtonStyleProperty acceptAllButtonProperty = acceptButtonProperty;
    public ButtonStyleProperty rejectAllButtonProperty = rejectButtonProperty;
    public CloseButtonProperties closeButtonProperty = new CloseButtonProperties();
    /** Added to a control's label for screen readers. */
    public String ariaSuffix;
    public boolean hideDividers;
    public String sectionDividerColor;
    public String sdkLevelOptOutShow;
    public TextProperty alwaysActiveText = new TextProperty();
    /** The rest are the TV purpose details'. */
    public TextProperty defaultTextProperty = textProperty;
    public TextProperty alwaysActiveStatusProperty = alwaysActiveText;
    public TextProperty vendorListText = new TextProperty();
    public String iabVendorButton;
    public String googleVendorButton;
    public ButtonStyleProperty vendorButton = new ButtonStyleProperty();
    public String dsIdShow;
    public LinkProperties policyLinkProperty = new LinkProperties();
    /** Read out for the QR code; "<X>" stands for its heading. */
    public String qrCodeText;
    public ButtonStyleProperty acceptAllButton = acceptButtonProperty;
    public ButtonStyleProperty rejectAllButton = rejectButtonProperty;

    public TextProperty vendorListTextProperty() {
        return vendorListText;
    }

    public String iabVendorButtonText() {
        return iabVendorButton;
    }

    public String googleVendorButtonText() {
        return googleVendorButton;
    }

    public ButtonStyleProperty vendorButtonStyle() {
        return vendorButton;
    }

    public String dsIdSetting() {
        return dsIdShow;
    }

    public String qrCodeDescription() {
        return qrCodeText;
    }
    public TextProperty purposeItemTextProperty = itemTitleTextProperty;
    public String backgroundColor;
    /** Read out when the filters are cleared. */
    public String filtersClearedAnnouncement = "Filters cleared";
    public String announceText = filtersClearedAnnouncement;
    public String clearButtonText = "Clear";
    public String filterDescription = "Filter the list by purpose";
    /** The label of a selected filter. */
    public TextProperty selectedFilter = new TextProperty();
    public BackButtonProperties backButtonProperties = new BackButtonProperties();
    /** The style of the filter sheet's buttons. */
    public ButtonStyleProperty buttonStyle = confirmButtonProperty;

    public ButtonStyleProperty getButtonProperty() {
        return buttonStyle;
    }

    public String clearButtonText() {
        return clearButtonText;
    }

    public TextProperty itemTextProperty() {
        return itemTitleTextProperty;
    }

    public BackButtonProperties backButtonProperty() {
        return backButtonProperties;
    }

    public String filterDescription() {
        return filterDescription;
    }
}
