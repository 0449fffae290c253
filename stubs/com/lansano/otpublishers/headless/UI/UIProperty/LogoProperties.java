// Stand-in for the consent library's UI.UIProperty.LogoProperties (not served): a logo.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class LogoProperties {

    public String show;
    public String url;

    public boolean isVisible() {
        return Boolean.parseBoolean(show);
    }

    public String contentDescription;

    public int getVisibility() {
        return isVisible() ? android.view.View.VISIBLE : android.view.View.GONE;
    }
}
