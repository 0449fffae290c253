/*
 * Reads and writes the CMP settings in one ProfilePreferences store opened under
 * ".OT_CMP_DEFAULT_USER", so every getter and setter here shares the same SharedPreferences keys.
 * Setters write with apply(), which updates the in-memory values at once and saves to disk in the
 * background, so a later getter on this store already sees the new value. Readers fall back to a
 * default when a key is missing: an empty JSON object, an empty string, 0 or -1.
 */
package com.lansano.otpublishers.headless.cmp.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.OTStringUtils;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class CmpPreferenceManager {
    private static final String SDK_ID_NAME_MAP = "OT_CMP_SDKS_ID_NAME_MAP";

    @NonNull
    public final ProfilePreferences profilePreferences;

    /**
     * Parses the stored SDK id-to-name JSON text. A missing key yields "{}". Empty or unparsable
     * text yields a new empty JSONObject, and unparsable text also logs a warning, so callers
     * never get null.
     */
    @NonNull
    public final JSONObject getSdkIdNameMap() {
        String str = profilePreferences.getSharedPreferences().getString(SDK_ID_NAME_MAP, "{}");
        if (str == null || str.length() == 0) {
            return new JSONObject();
        }
        try {
            return new JSONObject(str);
        } catch (Exception e) {
            OTLogger.logWarning("OTCMP", "Error parsing SDK IDs: " + e.getMessage());
            return new JSONObject();
        }
    }

    public CmpPreferenceManager(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        profilePreferences = new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER");
    }

    /**
     * Takes the store as an argument instead of using a manager instance, so the last consent time
     * can be read without building a CmpPreferenceManager.
     */
    public static final class ConsentDateParser {
        /**
         * Returns the stored last-consent timestamp as epoch milliseconds, or 0 when it is missing
         * or empty, or when the device runs below API 26. Text not in ISO-8601 instant form makes
         * Instant.parse throw DateTimeParseException, and that exception is not caught here.
         */
        public static final long getLastConsentedDateMillis(@NonNull ProfilePreferences profileSharedPreference) {
            Intrinsics.checkNotNullParameter(profileSharedPreference, "profileSharedPreference");
            String consentedDate = profileSharedPreference.getSharedPreferences().getString(
                    "OT_CMP_LAST_CONSENTED_DATE", null);

            if (consentedDate == null) {
                return  0L;
            }

            if (OTStringUtils.isNullOrEmpty(consentedDate)) {
                return  0L;
            }

            // Instant is only available from API 26
            return Build.VERSION.SDK_INT >= 26
                    ? Instant.parse(consentedDate).toEpochMilli()
                    : 0L;
        }
    }

    public final void setRtlFlag(boolean flag) {
        profilePreferences.getSharedPreferences().edit().putBoolean("OT_CMP_USE_RTL", flag).apply();
        OTLogger.logDebug("OTCMP", "setRTLFlag: " + flag);
    }

    public final String getPurposeListForVendorDetails() {
        return this.profilePreferences.getSharedPreferences().getString("OT_CMP_PURPOSE_LIST_FOR_VENDOR_DETAILS", "");
    }
    public final void setAddRenameHeader(boolean flag) {
        profilePreferences.getSharedPreferences().edit().putBoolean("OT_CMP_ADD_RENAME_HEADER", flag).apply();
    }
    private static final String KEY_DATA_DOWNLOAD_STATUS = "OT_CMP_DATA_DOWNLOAD_STATUS";

    /**
     * Any status other than 1, 2 or 3, for example 0 or 5, is stored as -1. getDataDownloadStatus
     * also returns -1 when nothing was saved, so an out-of-range save and no save read back the
     * same.
     */
    public final void saveDataDownloadStatus(int status, @NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only statuses 1, 2 and 3 are kept; anything else is saved as -1
        int codeToSave;
        if (status == 1) {
            codeToSave = 1;
        } else if (status == 2) {
            codeToSave = 2;
        } else if (status == 3) {
            codeToSave = 3;
        } else {
            codeToSave = -1;
        }
        SharedPreferences prefs = profilePreferences.getSharedPreferences();
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        OTLogger.logDebug("OTCMP", "Saving data download status : " + codeToSave);
        prefs.edit().putInt(KEY_DATA_DOWNLOAD_STATUS, codeToSave).apply();
    }

    public final int getDataDownloadStatus(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = profilePreferences.getSharedPreferences();
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        int status = prefs.getInt(KEY_DATA_DOWNLOAD_STATUS, -1);
        OTLogger.logDebug("OTCMP", "Data download status: " + status);
        return status;
    }
}
