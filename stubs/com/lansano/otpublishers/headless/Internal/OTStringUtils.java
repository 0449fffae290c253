// Stand-in for the consent library's Internal.OTStringUtils (not served): string checks, the TV
// test and a counter kept in the library's preferences.
package com.lansano.otpublishers.headless.Internal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;

public final class OTStringUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }

    public static boolean isEmpty(String s) {
        return isNullOrEmpty(s);
    }

    /** True on a television configuration. */
    public static boolean isTvUiMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK)
                == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** No advertising id service is present, so no id is available. */
    public static boolean isAdIdAvailable(Context context) {
        return false;
    }

    public static int getCounter(Context context) {
        return new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences().getInt("OT_COUNTER", 0);
    }

    public static void setCounter(int value, Context context) {
        new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences().edit().putInt("OT_COUNTER", value).apply();
    }

    public static boolean isTvDevice(Context context) {
        return isTvUiMode(context);
    }

    /**
     * The start parameters stored by the app before consent moved to CMP: copied into editor and
     * returned.
     */
    public static OTSdkParams saveAndGetSdkParams(SharedPreferences from, SharedPreferences.Editor editor,
            String regionCode, String countryCode, String apiVersion) {
        editor.putString("OTT_REGION_CODE", regionCode).putString("OTT_COUNTRY_CODE", countryCode)
                .putString("OTT_SDK_API_VERSION", apiVersion).apply();
        return OTSdkParams.SdkParamsBuilder.newInstance().setOTCountryCode(countryCode).setAPIVersion(apiVersion).build();
    }

    public static boolean needsThemeWrapper(Context context) {
        return Utils.needsAppCompatTheme(context);
    }

    /** layout inflated, through an AppCompat theme when the context has none. */
    public static View getOTView(Context context, LayoutInflater inflater, ViewGroup container, int layout) {
        if (needsThemeWrapper(context)) {
            inflater = inflater.cloneInContext(new ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        }
        return inflater.inflate(layout, container, false);
    }

    /** Opens url in the browser. */
    public static void openLink(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
