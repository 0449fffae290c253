// Stand-in for the consent library's Public.DataModel.OTConfiguration (not served): the app's
// look settings for the consent screens; this app sets none.
package com.lansano.otpublishers.headless.Public.DataModel;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public final class OTConfiguration {

    public final Map<String, Typeface> typefaces = new HashMap<>();
    public Drawable pcLogo;

    public Typeface getOtTypeFaceMap(String fontFamily) {
        return typefaces.get(fontFamily);
    }

    public Drawable getPcLogo() {
        return pcLogo;
    }
}
