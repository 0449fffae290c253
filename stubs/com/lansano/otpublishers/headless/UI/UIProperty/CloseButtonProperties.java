// Stand-in for the consent library's UI.UIProperty.CloseButtonProperties (not served): a close button, as icon or text.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class CloseButtonProperties {

    public String closeButtonShow;
    public String closeButtonColor;
    public int closeIconVisibility;
    public ButtonStyleProperty textButtonProperty = new ButtonStyleProperty();
    public BackButtonProperties backButtonProperty = new BackButtonProperties();
}
