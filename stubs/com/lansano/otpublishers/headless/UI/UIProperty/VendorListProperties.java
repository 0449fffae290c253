// Stand-in for the consent library's UI.UIProperty.VendorListProperties (not served): the vendor list header.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class VendorListProperties {

    public TextProperty headerTextProperty = new TextProperty();
}
