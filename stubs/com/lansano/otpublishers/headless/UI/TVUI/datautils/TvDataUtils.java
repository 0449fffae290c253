// Stand-in for the consent library's UI.TVUI.datautils.TvDataUtils (not served): TV screen state.
package com.lansano.otpublishers.headless.UI.TVUI.datautils;

public final class TvDataUtils {

    static TvDataUtils instance;

    /** 0 banner first, otherwise the preference centre first. */
    public int displayMode;

    public static synchronized TvDataUtils getInstance() {
        if (instance == null) {
            instance = new TvDataUtils();
        }
        return instance;
    }
}
