// Stand-in for the consent library's UI.UIProperty.SdkListProperties (not served): the SDK list and its filter.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class SdkListProperties {

    public String backgroundColor;
    public String lineBreakColor;
    public String filterSdkListTitle;
    public String purposesHeader;
    public String filterTitleLabel;
    public String sdkListText;
    public String interactionChoiceText;
    public String activeText;
    public String inActiveText;
    public String filterOnColor;
    public String filterOffColor;
    public String itemTextColor;
    public String filterItemTextColor;
    public FilterAriaLabels filterAriaLabels = new FilterAriaLabels();
    public SearchBarProperties searchBarProperty = new SearchBarProperties();
    public TextProperty headerTitleTextProperty = new TextProperty();
    public TextProperty allowAllConsentTextProperty = new TextProperty();
    public TextProperty filterCloseTextProperty = new TextProperty();
    public TextProperty itemDescriptionTextProperty = new TextProperty();
    public TextProperty sdkNameTextProperty = new TextProperty();
    public ButtonStyleProperty filterApplyButtonProperty = new ButtonStyleProperty();
    public BackButtonProperties backButtonProperty = new BackButtonProperties();

    public static final class FilterAriaLabels {

        public String filterAriaLabel;
        public String filterSelectedAriaLabel;
        public String filterUnSelectedAriaLabel;
    }

    public String getTitleText() {
        return filterSdkListTitle;
    }

    public String getPurposeHeaderText() {
        return purposesHeader;
    }

    public ButtonStyleProperty applyButtonProperty() {
        return filterApplyButtonProperty;
    }
}
