// Stand-in for the consent library's UI.UIProperty.FilterUiProperty (not served): the vendor list and its filter.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class FilterUiProperty {

    public String backgroundColor;
    public String lineBreakColor;
    public String toggleActiveColor;
    public String toggleInactiveColor;
    public String filterTitleLabel;
    public String filterOnColor;
    public String filterOffColor;
    public String itemTextColor;
    public String filterItemTextColor;
    public String vendorsLinkTextColor;
    public String vendorsTypeHeader;
    public String purposesHeader;
    public String pageHeaderTitle;
    public String iabVendorsTitle;
    public String googleVendorsTitle;
    public String generalVendorsTitle;
    public String filterVendorListTitle;
    public TextProperty allowAllConsentTextProperty = new TextProperty();
    public TextProperty filterCloseTextProperty = new TextProperty();
    public TextProperty itemDescriptionTextProperty = new TextProperty();
    public TextProperty vendorNameTextProperty = new TextProperty();
    public TextProperty filterIconProperty = new TextProperty();
    public ButtonStyleProperty savePreferencesButtonProperty = new ButtonStyleProperty();
    public ButtonStyleProperty filterApplyButtonProperty = new ButtonStyleProperty();
    public BackButtonProperties backButtonProperty = new BackButtonProperties();
    public VendorListProperties vendorListProperty = new VendorListProperties();
    public SearchBarProperties searchBarProperty = new SearchBarProperties();

    public String getTitle() {
        return filterVendorListTitle;
    }

    public String getTitleText() {
        return filterVendorListTitle;
    }

    public String getIabVendorText() {
        return iabVendorsTitle;
    }

    public String getGoogleVendorText() {
        return googleVendorsTitle;
    }

    public String getTypeHeaderText() {
        return vendorsTypeHeader;
    }

    public String getPurposeHeaderText() {
        return purposesHeader;
    }

    public ButtonStyleProperty getButtonStyle() {
        return filterApplyButtonProperty;
    }
}
