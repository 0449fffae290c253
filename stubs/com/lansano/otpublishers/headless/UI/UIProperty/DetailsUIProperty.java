// Stand-in for the consent library's UI.UIProperty.DetailsUIProperty (not served): the texts of a details screen.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class DetailsUIProperty {

    public TextProperty textProperty = new TextProperty();
    public TextProperty summaryTitleTextProperty = new TextProperty();
    public TextProperty summaryDescriptionTextProperty = new TextProperty();
    public TextProperty detailsSummaryDescriptionTextProperty = summaryDescriptionTextProperty;
    public String backgroundColor;
    public TextProperty consentLabelProperty = new TextProperty();
    public BackButtonProperties backButtonProperty = new BackButtonProperties();

    public TextProperty getSummaryTitleTextProperty() {
        return summaryTitleTextProperty;
    }

    public TextProperty getSummaryDescriptionTextProperty() {
        return summaryDescriptionTextProperty;
    }
}
