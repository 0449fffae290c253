// Stand-in for the consent library's UI.UIProperty.ButtonsUiProperty (not served): the buttons and item text of a list screen.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class ButtonsUiProperty {

    public ButtonStyleProperty acceptButtonProperty = new ButtonStyleProperty();
    public ButtonStyleProperty rejectButtonProperty = new ButtonStyleProperty();
    public ButtonStyleProperty confirmButtonProperty = new ButtonStyleProperty();
    public TextProperty itemTitleTextProperty = new TextProperty();
}
