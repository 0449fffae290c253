package app.analytics;

import android.content.Context;

import com.gemius.sdk.Config;

/**
 * Sets up the Gemius audience measurement for the app.
 */
public final class GemiusHelper {

    private GemiusHelper() {
    }

    public static void initGemius(Context context) {
        Config.setAppInfo(context.getPackageName(), "4.8.3");
    }
}
