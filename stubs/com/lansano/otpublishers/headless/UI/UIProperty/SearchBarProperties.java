// Stand-in for the consent library's UI.UIProperty.SearchBarProperties (not served): a search bar.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class SearchBarProperties {

    public String textColor;
    public String placeholderText;
    public String placeholderTextColor;
    public String searchIconColor;
    public String clearIconColor;
    public String backgroundColor;
    public String noResultsFoundText;
}
