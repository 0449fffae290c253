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
