// Stand-in for the consent library's UI.UIProperty.UnderlineProperty (not served): whether links
// are underlined.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class UnderlineProperty {

    public boolean underline = true;
}
