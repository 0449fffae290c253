/*
 * Reads the preference-center payload stored as a JSON string under OT_CMP_PC_DATA and returns it
 * either raw as a JSONObject or parsed into PcData. Each public method repeats the same store
 * choice. It opens a default store by name, then reads the OT_ENABLE_MULTI_PROFILE flag from a
 * ProfilePreferences store to decide whether a store tied to the OT_ACTIVE_PROFILE_ID value should
 * be read instead. The static CmpPrefs.cmpEnabled steers both the profile file name and which kind
 * of profile store is used. Any failure, malformed JSON included, leaves through sneakyThrow
 * unchanged.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.SharedHelpers;
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper;
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.cmp.ButtonPropertyParser;
import com.lansano.otpublishers.headless.cmp.CmpPrefs;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData;

import org.json.JSONObject;

/**
 * Holds no state, so every call reopens and rereads the stores.
 */
public final class PcDataLoader {

    /**
     * Returns PcData for one group by handing the parsed payload, groupJSON and the caller's
     * pcData to parseWithGroup with false as the last argument. It returns null when no payload is
     * stored.
     */
    public static PcData loadPcDataForGroup(Context context, JSONObject groupJSON, PcData pcData) {
        try {
            // A null argument fails here with Kotlin's null-check exception, before any store is
            // opened.
            Intrinsics.checkNotNullParameter((Object) context, "context");
            Intrinsics.checkNotNullParameter((Object) groupJSON, "groupJSON");
            Intrinsics.checkNotNullParameter((Object) pcData, "pcData");

            // Mode 0 is Context.MODE_PRIVATE. This named store supplies the active profile id and
            // is the result whenever the flag is false.
            SharedPreferences defaultPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
            // The two passes below record their outcome in these three locals, and the ternary
            // after them picks the store from those values alone.
            ActiveProfilePreferences activeProfilePreferences = null;
            boolean isMultiProfileEnabled = false;
            SharedPreferences prefs = null;
            // First pass, CMP only. When the multi-profile flag is set, the store comes from
            // SharedHelpers.d, using the id read from the default store.
            if (CmpPrefs.cmpEnabled) {
                // Inside this block cmpEnabled was just seen true, so the ".OT_CMP_DEFAULT_USER"
                // name is the one used.
                final ProfilePreferences profilePreferences = CmpPrefs.cmpEnabled
                    ? new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0)
                    : new ProfilePreferences(context, "OTT_DEFAULT_USER", 0);
                SharedPreferences profilePrefs = profilePreferences.getPreferences();
                // A missing key reads as false, which leads to the default store.
                boolean prefsMultiProfile = PreferenceHelper.getBoolean(Boolean.FALSE, profilePrefs, "OT_ENABLE_MULTI_PROFILE");
                if (prefsMultiProfile) {
                    // Yields an empty string when no id was saved, and that value is passed on
                    // unchanged.
                    String activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    String activeProfileIdLog = "activeprofileId = ";
                    // The store returned here becomes the result only when cmpEnabled and the flag
                    // are both true.
                    prefs = SharedHelpers.logAndOpenProfilePreferences(activeProfileIdLog,
                        activeProfileId, "OTCMP", 3, context, defaultPreferences, activeProfileId);
                    // Marking the flag as found here skips the second pass.
                    isMultiProfileEnabled = prefsMultiProfile;
                }
            }

            // Reached when the CMP branch did not pick a profile
            if (!isMultiProfileEnabled) {
                // With cmpEnabled false the flag comes from "OTT_DEFAULT_USER"; with it true, the
                // same store read in the first pass is read again.
                final ProfilePreferences profilePreferences = CmpPrefs.cmpEnabled
                    ? new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0)
                    : new ProfilePreferences(context, "OTT_DEFAULT_USER", 0);
                SharedPreferences profilePrefs = profilePreferences.getPreferences();
                boolean prefsMultiProfile = PreferenceHelper.getBoolean(Boolean.FALSE, profilePrefs, "OT_ENABLE_MULTI_PROFILE");
                if (prefsMultiProfile) {
                    String activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    // The selection below uses this store only when cmpEnabled is false.
                    activeProfilePreferences = new ActiveProfilePreferences(context, defaultPreferences, activeProfileId);
                    isMultiProfileEnabled = prefsMultiProfile;
                    prefs = null;
                } else {
                    prefs = null;
                }
            }

            // Three outcomes. With cmpEnabled true and the flag true, the first-pass store is
            // used. With cmpEnabled false and the flag true, activeProfilePreferences is used.
            // With the flag false in either case, defaultPreferences is used.
            SharedPreferences sharedPreferences = !CmpPrefs.cmpEnabled || !isMultiProfileEnabled
                ? (isMultiProfileEnabled
                ? activeProfilePreferences
                : defaultPreferences)
                : prefs;

            // Throws before getString if the chosen store is null, with
            // "getSharedPreferences(...)" in the message.
            Intrinsics.checkNotNullExpressionValue((Object) sharedPreferences, "getSharedPreferences(...)");

            // Because the default is "", a missing key gives an empty string, and the method then
            // returns null without parsing.
            String preferenceCenterData = sharedPreferences.getString("OT_CMP_PC_DATA", "");
            if ((preferenceCenterData == null) || preferenceCenterData.length() == 0)
                return null;
            // A non-empty but malformed string makes this constructor throw JSONException, which
            // is rethrown through sneakyThrow.
            JSONObject pcDataJson = new JSONObject(preferenceCenterData);
            // A new parser is built on each call, so nothing parsed is kept between calls.
            return new ButtonPropertyParser(22, context).parseWithGroup(pcDataJson, groupJSON, pcData, false);
        } catch (Throwable e) {
            // Any Throwable, checked or not, propagates as is. Since sneakyThrow never returns,
            // this throw only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    /**
     * Makes the same store choice and payload read as the other methods but returns the parsed
     * JSONObject without building PcData. It returns null when the key is missing or empty.
     */
    public static JSONObject getPcDataJson(Context context) {
        try {
            Intrinsics.checkNotNullParameter((Object) context, "context");

            boolean isMultiProfileEnabled = false;
            SharedPreferences defaultPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
            ActiveProfilePreferences activeProfilePreferences = null;
            SharedPreferences prefs = null;
            if (CmpPrefs.cmpEnabled) {
                final ProfilePreferences profilePreferences = CmpPrefs.cmpEnabled
                    ? new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0)
                    : new ProfilePreferences(context, "OTT_DEFAULT_USER", 0);
                SharedPreferences profilePrefs = profilePreferences.getPreferences();
                boolean prefsMultiProfile = PreferenceHelper.getBoolean(Boolean.FALSE, profilePrefs, "OT_ENABLE_MULTI_PROFILE");
                if (prefsMultiProfile) {
                    String activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    String activeProfileIdLog = "activeprofileId = ";
                    prefs = SharedHelpers.logAndOpenProfilePreferences(activeProfileIdLog,
                        activeProfileId, "OTCMP", 3, context, defaultPreferences, activeProfileId);
                    isMultiProfileEnabled = prefsMultiProfile;
                }
            }

            // Reached when the CMP branch did not pick a profile
            if (!isMultiProfileEnabled) {
                final ProfilePreferences profilePreferences = CmpPrefs.cmpEnabled
                    ? new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0)
                    : new ProfilePreferences(context, "OTT_DEFAULT_USER", 0);
                SharedPreferences profilePrefs = profilePreferences.getPreferences();
                boolean prefsMultiProfile = PreferenceHelper.getBoolean(Boolean.FALSE, profilePrefs, "OT_ENABLE_MULTI_PROFILE");
                // No reset of prefs is needed here, because this block runs only when the first
                // pass left prefs unassigned.
                if (prefsMultiProfile) {
                    String activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    activeProfilePreferences = new ActiveProfilePreferences(context, defaultPreferences, activeProfileId);
                    isMultiProfileEnabled = prefsMultiProfile;
                }
            }
            // The three-way choice matches loadPcDataForGroup. No checkNotNullExpressionValue call
            // comes before getString in this method.
            SharedPreferences sharedPreferences = !CmpPrefs.cmpEnabled || !isMultiProfileEnabled
                ? (isMultiProfileEnabled
                ? activeProfilePreferences
                : defaultPreferences)
                : prefs;
            String preferenceCenterData = sharedPreferences.getString("OT_CMP_PC_DATA", "");
            if ((preferenceCenterData == null) || preferenceCenterData.length() == 0)
                return null;
            // Malformed text throws JSONException here, which leaves through sneakyThrow.
            JSONObject pcDataJson = new JSONObject(preferenceCenterData);
            return pcDataJson;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Parses the whole payload into PcData through ButtonPropertyParser.parse, with no group data,
     * and returns null when nothing is stored.
     */
    public static PcData loadPcData(Context context) {
        try {
            Intrinsics.checkNotNullParameter((Object) context, "context");

            // Every store in this method opens in mode 0, which is Context.MODE_PRIVATE. The
            // non-CMP branch of the second pass writes the literal 0, which is the same value.
            final int mode = 0;
            SharedPreferences defaultPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", mode);
            ActiveProfilePreferences activeProfilePreferences = null;
            boolean isMultiProfileEnabled = false;
            SharedPreferences prefs = null;
            if (CmpPrefs.cmpEnabled) {
                final ProfilePreferences profilePreferences = CmpPrefs.cmpEnabled
                    ? new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", mode)
                    : new ProfilePreferences(context, "OTT_DEFAULT_USER", mode);
                SharedPreferences profilePrefs = profilePreferences.getPreferences();
                boolean prefsMultiProfile = PreferenceHelper.getBoolean(Boolean.FALSE, profilePrefs, "OT_ENABLE_MULTI_PROFILE");
                if (prefsMultiProfile) {
                    String activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    String activeProfileIdLog = "activeprofileId = ";
                    prefs = SharedHelpers.logAndOpenProfilePreferences(activeProfileIdLog,
                        activeProfileId, "OTCMP", 3, context, defaultPreferences, activeProfileId);
                    isMultiProfileEnabled = prefsMultiProfile;
                }
            }

            // Reached when the CMP branch did not pick a profile
            if (!isMultiProfileEnabled) {
                final ProfilePreferences profilePreferences = CmpPrefs.cmpEnabled
                    ? new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", mode)
                    : new ProfilePreferences(context, "OTT_DEFAULT_USER", 0);
                SharedPreferences profilePrefs = profilePreferences.getPreferences();
                boolean prefsMultiProfile = PreferenceHelper.getBoolean(Boolean.FALSE, profilePrefs, "OT_ENABLE_MULTI_PROFILE");
                if (prefsMultiProfile) {
                    // The order of these three assignments does not affect the result, since they
                    // touch separate locals.
                    String activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    isMultiProfileEnabled = prefsMultiProfile;
                    prefs = null;
                    activeProfilePreferences = new ActiveProfilePreferences(context, defaultPreferences, activeProfileId);
                } else {
                    prefs = null;
                }
            }

            SharedPreferences sharedPreferences = !CmpPrefs.cmpEnabled || !isMultiProfileEnabled
                ? (isMultiProfileEnabled
                ? activeProfilePreferences
                : defaultPreferences)
                : prefs;

            Intrinsics.checkNotNullExpressionValue((Object) sharedPreferences, "getSharedPreferences(...)");

            String preferenceCenterData = sharedPreferences.getString("OT_CMP_PC_DATA", "");

            // A missing key, read as "", and a stored empty string both give null.
            if ((preferenceCenterData == null) || preferenceCenterData.length() == 0) {
                return null;
            }

            JSONObject pcDataJson = new JSONObject(preferenceCenterData);
            // Unlike parseWithGroup, parse receives only the payload and false, so the result
            // reflects the stored data alone.
            return new ButtonPropertyParser(22, context).parse(pcDataJson, false);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is.
        // The RuntimeException return type lets callers write "throw sneakyThrow(e)", and the
        // method never returns normally.
        throw (T) thrown;
    }
}
