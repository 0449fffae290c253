/*
 * Stores the CMP server responses (banner, preference-center, vendor, consent and UCP payloads) in
 * SharedPreferences and reads parts of them back as JSON. The constructor picks one preference
 * store, and every instance method writes through that shared `preferences` field. The exceptions
 * are getActivePreferences, the Google vendor sync and the UCP hierarchy, which open their own
 * stores. Each entry point (saveBannerData, saveConsentApiResponse, savePcData, saveVendorData)
 * keeps the raw string and then hands it to saveConsentResponse, saveConsentStatus and the section
 * savers. Most JSON failures are rethrown unchecked through sneakyThrow, while the getters and a
 * few savers only log them.
 */
package com.lansano.otpublishers.headless.cmp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.ads.SharedHelpers;
import com.lansano.otpublishers.headless.Internal.Helper.BannerUiHelper;
import com.lansano.otpublishers.headless.Internal.Helper.ConsentSyncHelper;
import com.lansano.otpublishers.headless.Internal.Helper.GeolocationHelper;
import com.lansano.otpublishers.headless.Internal.Helper.GoogleVendorsHelper;
import com.lansano.otpublishers.headless.Internal.Helper.JsonPrefHelper;
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper;
import com.lansano.otpublishers.headless.Internal.Helper.PrefsWriter;
import com.lansano.otpublishers.headless.Internal.JsonHelper;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.OTStringUtils;
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.IabPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.VendorPreferences;
import com.lansano.otpublishers.headless.Internal.PrefsUtils;
import com.lansano.otpublishers.headless.Internal.profile.ProfileSaver;
import com.lansano.otpublishers.headless.Public.DataModel.OTGeolocationModel;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.cmp.api.ConsentApi;
import com.lansano.otpublishers.headless.cmp.consent.ConsentMapper;
import com.lansano.otpublishers.headless.gcm.FirebaseAnalyticsConsent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every instance method shares the store that the constructor chose once, and that field is final.
 * A handler built before the active profile or the CMP flag changes therefore keeps reading and
 * writing the earlier store.
 */
public final class CmpDataHandler {

    private static final String TAG = "OTCMP";
    public final Context context;
    /**
     * Some methods check this for null before use. saveIabVendors, saveGeneralVendors,
     * saveGoogleVendors, saveConsentStatus, saveConsentStorageKeys, getBannerReason and the two
     * vendor getters dereference it directly, so they need the constructor to have resolved a
     * store.
     */
    public final SharedPreferences preferences;

    /**
     * Does nothing beyond choosing the store and test-parsing two stored maps. If either stored
     * map is non-empty but not valid JSON, construction fails with that JSONException, thrown
     * unchecked.
     */
    public CmpDataHandler(@NonNull Context ctx) {
        JSONObject vendorData = new JSONObject();
        JSONObject cookiesData = new JSONObject();
        String renderConsentStatusMap = null;
        String storedLIStatusIds = null;
        context = ctx;
        // The active profile id is always read from this CMP default-user file, whichever store is
        // finally chosen.
        SharedPreferences defaultPreferences = ctx.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE);

        // Resolve the active profile preferences
        SharedPreferences prefPrefs = null;
        SharedPreferences activeProfilePrefs = null;
        boolean isMultiProfileEnabled = false;

        // Try multi-profile if CMP is enabled
        if (CmpPrefs.cmpEnabled) {
            // With CMP enabled, getPreferences returns the CMP default-user profile store, so the
            // multi-profile flag is read there.
            SharedPreferences preferences = getPreferences(ctx);
            // The multi-profile flag comes from the store getPreferences picks, which depends on
            // CmpPrefs.cmpEnabled, not from defaultPreferences.
            isMultiProfileEnabled = PreferenceHelper.getBoolean(Boolean.FALSE, preferences, "OT_ENABLE_MULTI_PROFILE");
            if (isMultiProfileEnabled) {
                // A missing active profile id becomes the empty string and is still passed on as
                // the profile id.
                String profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                prefPrefs = SharedHelpers.logAndOpenProfilePreferences("activeprofileId = ", profileId, TAG, 3, ctx, defaultPreferences, profileId);
            }
        }

        // Fall back to the active profile preferences if multi-profile was not enabled above
        if (!isMultiProfileEnabled) {
            // This block is reached when CMP is disabled, or when it is enabled but the flag read
            // false. In the second case getPreferences returns the same store, the flag stays
            // false, and the default store wins. With CMP disabled and the flag true in the OTT
            // store, the active profile store is used.
            SharedPreferences preferences = getPreferences(ctx);
            isMultiProfileEnabled = PreferenceHelper.getBoolean(Boolean.FALSE, preferences, "OT_ENABLE_MULTI_PROFILE");
            if (isMultiProfileEnabled) {
                String profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                activeProfilePrefs = new ActiveProfilePreferences(ctx, defaultPreferences, profileId);
            }
        }

        // Use profile preferences if available, otherwise default
        preferences = (CmpPrefs.cmpEnabled && isMultiProfileEnabled) ? prefPrefs : (isMultiProfileEnabled ? activeProfilePrefs : defaultPreferences);

        // Both maps are parsed only to check that they are well formed, and the parsed objects are
        // discarded. A null or empty value skips the check.
        renderConsentStatusMap = PrefsUtils.getStringPref(preferences, "OT_CMP_CONSENT_STATUS_MAP", null, preferences);
        storedLIStatusIds = preferences.getString("OT_CMP_LI_STATUS_MAP", null);
        try {
            if (renderConsentStatusMap != null && !renderConsentStatusMap.isEmpty()) {
                new JSONObject(renderConsentStatusMap);
            }
        } catch (JSONException e) {
            // The `throw` keyword only tells the compiler that the path ends. The JSONException
            // itself propagates unchanged.
            throw sneakyThrow(e);
        }

        try {
            if (storedLIStatusIds != null && !storedLIStatusIds.isEmpty()) {
                new JSONObject(storedLIStatusIds);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The choice is made from the static CmpPrefs.cmpEnabled at each call, so a change to that
     * flag affects the next call right away.
     */
    private static SharedPreferences getPreferences(Context context) {
        return (CmpPrefs.cmpEnabled
                ? new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0)
                : new ProfilePreferences(context, "OTT_DEFAULT_USER", 0)).getSharedPreferences();
    }

    // Resolves the active profile preferences, falling back to the default user preferences
    private static SharedPreferences getActivePreferences(Context context) {
        // This repeats the constructor's decision table with two differences. The fallback is the
        // OTT default-user file rather than the CMP one, and the store is resolved again on every
        // call. clearGoogleVendors and savePcData therefore see the current active profile rather
        // than the one captured at construction.
        SharedPreferences defaultPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
        SharedPreferences prefPrefs = null;
        SharedPreferences activeProfilePrefs = null;
        boolean isMultiProfileEnabled = false;
        if (CmpPrefs.cmpEnabled) {
            isMultiProfileEnabled = PreferenceHelper.getBoolean(Boolean.FALSE, getPreferences(context), "OT_ENABLE_MULTI_PROFILE");
            if (isMultiProfileEnabled) {
                String profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                prefPrefs = SharedHelpers.logAndOpenProfilePreferences("activeprofileId = ", profileId, TAG, 3, context, defaultPreferences, profileId);
            }
        }
        if (!isMultiProfileEnabled) {
            isMultiProfileEnabled = PreferenceHelper.getBoolean(Boolean.FALSE, getPreferences(context), "OT_ENABLE_MULTI_PROFILE");
            if (isMultiProfileEnabled) {
                String profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                activeProfilePrefs = new ActiveProfilePreferences(context, defaultPreferences, profileId);
            }
        }
        // The same three outcomes apply: the profile store when CMP and multi-profile are both on,
        // the active profile store when only multi-profile is on, and the default store otherwise.
        return (CmpPrefs.cmpEnabled && isMultiProfileEnabled) ? prefPrefs : (isMultiProfileEnabled ? activeProfilePrefs : defaultPreferences);
    }

    /**
     * Stores the raw payload and the sync time even when the payload is null or empty. Only
     * non-empty input is parsed. An empty payload then runs the three vendor savers against an
     * empty object, which clears the Google list, disables the general-vendor toggle and leaves
     * the IAB keys untouched.
     */
    public final void saveVendorData(String vendorData, @Nullable OTPublishersHeadlessSDK sdk) throws JSONException {
        if (preferences != null) {
            preferences.edit().putString("OT_CMP_VENDOR_DATA", vendorData).apply();
            // Each key is written through its own editor and apply, so these are two separate
            // asynchronous commits.
            preferences.edit().putLong("OT_CMP_SDK_LAST_SYNCED_TIME", System.currentTimeMillis()).apply();
        }

        JSONObject completeTemplate = new JSONObject();
        if (vendorData != null && !vendorData.isEmpty()) {
            // saveConsentResponse parses the same string first. Malformed input therefore fails
            // there, unchecked, before the checked parse on the next line.
            saveConsentResponse(vendorData);
            completeTemplate = new JSONObject(vendorData);
        }
        // The IAB, Google and general sections are independent. Each one writes or clears only its
        // own keys.
        saveIabVendors(completeTemplate);
        saveGoogleVendors(completeTemplate);
        saveGeneralVendors(completeTemplate);

        // The SDK is asked to reload its vendor arrays only after every vendor key above has been
        // written.
        if (sdk != null) {
            sdk.reInitVendorArray();
        }
    }

    /**
     * Returns the purposes array that savePurposeTree wrote. A null store or a missing or empty
     * value gives a new empty array, and a malformed value throws unchecked.
     */
    public final JSONArray getPcGroups() {
        try {
            JSONArray emptyGroups = new JSONArray();
            String pcGroups = preferences != null ? preferences.getString("OT_CMP_PC_GROUPS", "") : null;
            return pcGroups != null && !pcGroups.isEmpty() ? new JSONArray(pcGroups) : emptyGroups;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final void saveConsentApiResponse(@NonNull String consentApiResponse) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updatedEditor = editor.putString("OT_CMP_CONSENT_API_RESPONSE_DATA", consentApiResponse);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                }
            }
        }
        // The order matters: saveConsentResponse runs saveAppConfig, which refreshes
        // OT_CMP_GCM_DATA and the downloaded location that are both read further down in this
        // method.
        saveConsentResponse(consentApiResponse);
        // Passing true makes saveConsentStatus sync only the group consents that changed since the
        // last stored map, and also triggers the group-id sync.
        saveConsentStatus(consentApiResponse, true);

        // Save geolocation from consentGivenLocation when consent is given
        if (context != null) {
            GeolocationHelper geolocationHelper = new GeolocationHelper(context);
            // 2: downloaded location, 3: consent given location
            OTGeolocationModel currentLocation = geolocationHelper.getLocation(2);
            if (currentLocation != null) {
                geolocationHelper.saveLocation(currentLocation.country, 3, currentLocation.state);
                OTLogger.log("GLDataHandler", Log.INFO, "Consent given location saved as country:" + currentLocation.country + " state:" + currentLocation.state);
            }
        }
        // An empty value means the last appConfig had no gcmInfo (saveAppConfig writes "") or no
        // appConfig was saved yet. In either case Firebase is not updated. SharedPreferences apply
        // updates memory at once, so the value written moments ago is visible here.
        String gcmInfo = preferences != null ? preferences.getString("OT_CMP_GCM_DATA", "") : null;
        if (gcmInfo != null && !gcmInfo.isEmpty()) {
            new FirebaseAnalyticsConsent().updateFirebaseConsent(context);
        } else {
            OTLogger.log(TAG, Log.INFO, "GCM disabled in admin settings, not setting consent to Firebase.");
        }
    }

    /**
     * The previous downloaded location must be captured before saveConsentResponse runs, because
     * saveAppConfig may overwrite it with this response's country and region. The two are compared
     * afterwards to decide whether cached PC and vendor data are dropped.
     */
    public final void saveBannerData(@NonNull String otDataValue) {
        if (preferences != null) {
            preferences.edit().putString("OT_CMP_BANNER_DATA", otDataValue).apply();
            preferences.edit().putLong("OT_CMP_SDK_LAST_SYNCED_TIME", System.currentTimeMillis()).apply();
        }
        // A null context leaves no helper, which later forces the clear branch.
        GeolocationHelper previousLocationHelper = context != null ? new GeolocationHelper(context) : null;
        // 2: downloaded location
        OTGeolocationModel previousLocation = previousLocationHelper != null ? previousLocationHelper.getLocation(2) : null;
        saveConsentResponse(otDataValue);
        // Passing false syncs every group consent in the payload without comparing against the
        // stored map.
        saveConsentStatus(otDataValue, false);
        // savePrompts may submit a Google ad consent through updateGoogleAdConsent as part of
        // storing the prompts.
        savePrompts(otDataValue);
        try {
            if (!otDataValue.isEmpty()) {
                JSONObject jsonObject = new JSONObject(otDataValue);
                // Banner UI data is passed on only when the key holds a JSON object. Other value
                // types are ignored.
                if (jsonObject.has("bannerUIData")) {
                    JSONObject bannerUIDataObj = jsonObject.optJSONObject("bannerUIData");
                    if (bannerUIDataObj != null) {
                        BannerUiHelper.saveUiData(context, bannerUIDataObj);
                    }
                }
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        // check & set counter
        if (OTStringUtils.getCounter(context) < 1) {
            OTStringUtils.setCounter(0, context);
        }
        // Flag for clearing PC and Vendor data
        boolean shouldClearData = false;
        // Decision table: no helper means clear, no current location means clear, and no previous
        // location means clear. With both present, country and state are compared
        // case-insensitively, with null fields treated as "". Previous US/CA against current us/ca
        // keeps the data, while previous US/CA against current US with no state clears it.
        if (previousLocationHelper != null) {
            OTGeolocationModel currentLocation = previousLocationHelper.getLocation(2);
            if (currentLocation == null) {
                OTLogger.log("GLDataHandler", Log.INFO, "No current downloaded location found, geo change detected.");
                shouldClearData = true;
            } else if (previousLocation != null) {
                    String currentCountry = currentLocation.country != null ? currentLocation.country : "";
                    String currentState = currentLocation.state != null ? currentLocation.state : "";
                    String previousCountry = previousLocation.country != null ? previousLocation.country : "";
                    String previousState = previousLocation.state != null ? previousLocation.state : "";
                    boolean isDifferent = !previousCountry.equalsIgnoreCase(currentCountry) || !previousState.equalsIgnoreCase(currentState);
                    if (isDifferent) {
                        shouldClearData = true;
                        OTLogger.log("GLDataHandler", Log.INFO, "Geolocation change detected. Previous: " + previousCountry + "/" + previousState + ", New: " + currentCountry + "/" + currentState);
                    } else {
                        OTLogger.log("GLDataHandler", Log.INFO, "No geolocation change detected. PC/Vendor data preserved.");
                    }
            }else{
                OTLogger.log("GLDataHandler", Log.INFO, "No previously saved location found, geo change detected.");
                shouldClearData = true;
            }
        } else {
            shouldClearData = true;
        }
        // Both branches set the fetch-required flag to true. They differ only in whether the
        // stored PC data and the three vendor lists are removed.
        if (shouldClearData) {
            OTLogger.log("otSDKCMPFlowLog", Log.DEBUG, "OT_CMP_PC_DATA_FETCH_REQUIRED set to true.");
            // Set flag to fetch new PC, group vendor data
            preferences.edit().putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true).apply();
            // Clear old PC and Vendor data
            preferences.edit().remove("OT_CMP_PC_DATA").apply();
            // Each removal is a separate edit and apply, so the four keys are not removed
            // atomically.
            preferences.edit().remove("OT_CMP_ACTIVE_VL").apply();
            preferences.edit().remove("OT_CMP_ACTIVE_GOOGLE_VL").apply();
            preferences.edit().remove("OT_CMP_ACTIVE_GENERAL_VL").apply();
            OTLogger.log("otSDKCMPFlowLog", Log.DEBUG, "PC and Vendor data cleared due to geolocation change.");
        } else {
            preferences.edit().putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true).apply();
            OTLogger.log("otSDKCMPFlowLog", Log.DEBUG, "No geolocation change detected, PC/Vendor data retained.");
        }

        if (context != null) {
            // Migration statuses 5, 6 and 7 are moved to 7 unless offline data loading is enabled.
            // Statuses below 5 or at 8 and above are left alone.
            int statusMigration = CmpPrefs.getMigrationStatus(context);
            // migrate data at the end when all data is saved
            if (statusMigration >= 5 && statusMigration < 8 && !CmpPrefs.isOfflineDataLoadEnabled(context)) {
                CmpPrefs.setMigrationStatus(7, context);
            }
        }
    }

    /**
     * Does nothing without a context. Otherwise the whole response is parsed, and malformed JSON
     * is rethrown unchecked. The consent string, the receipt and the IAB string copies are batched
     * in one editor applied at the end. saveAppConfig, called in between, commits its own writes
     * earlier.
     */
    public final void saveConsentResponse(String consentApiResponse) {
        try{
            if(context != null){
                JSONObject completeTemplate = new JSONObject(consentApiResponse);
                SharedPreferences.Editor editor = null;
                if(preferences!=null){
                    editor = preferences.edit();
                }
                // optString returns "" for a missing key, so a response without a consent string
                // overwrites the stored one with "". The receipt below behaves the same way.
                String consentStr = completeTemplate.optString("otConsentString");
                if(editor!=null){
                    editor.putString("OT_CMP_OT_CONSENT_STR", consentStr);
                }
                OTLogger.logMessage(TAG, "consent string from response - " + consentStr);

                String consentReceipt = completeTemplate.optString("receipt");
                if(editor!=null){
                    editor.putString("OT_CMP_CONSENT_RECEIPT", consentReceipt);
                }

                JSONObject appConfig = completeTemplate.optJSONObject("appConfig");
                // saveAppConfig ignores a null appConfig, so a response without one leaves the
                // banner flag, location, GCM data and template type as they were.
                saveAppConfig(appConfig);

                JSONObject iabData = completeTemplate.optJSONObject("storageKeys");
                if (iabData != null) {
                    IabPreferences iabPreferences = new IabPreferences(context);
                    // The IAB store is emptied only when storageKeys is present. Keys missing from
                    // this response therefore do not linger, while a response without storageKeys
                    // keeps the old IAB values.
                    IabPreferences.clear(context);

                    Iterator<String> keys = iabData.keys();
                    while (keys.hasNext()) {
                        String k = keys.next();
                        // Only keys that start with "IAB", matched case-sensitively, are written.
                        // Integers are stored as ints, booleans as ints through ConsentMapper, and
                        // strings as strings plus a copy into the main store. Other types are
                        // skipped, including numbers too large for int, which org.json yields as
                        // Long, and nested objects.
                        if (k.startsWith("IAB")) {
                            Object v = iabData.get(k);
                            if (v instanceof Integer) {
                                iabPreferences.putInt((Integer) v, k);
                                OTLogger.logMessage(TAG, k + " : " + v);
                            } else if (v instanceof String) {
                                iabPreferences.putString(k, (String) v);
                                if (editor != null) {
                                    putIabConsentValue(k, editor, (String) v);
                                }
                                OTLogger.logMessage(TAG, k + " : " + v);
                            } else if (v instanceof Boolean) {
                                iabPreferences.putInt(ConsentMapper.toConsentValue((Boolean) v), k);
                                OTLogger.logMessage(TAG, k + " : " + v);
                            }
                        }
                        // This check runs for every key, independent of the IAB prefix. If the
                        // value is not a JSON object, getJSONObject throws and the whole method
                        // fails unchecked before the editor is applied.
                        if (k.equals("OT_AlwaysActiveIds")) {
                            JSONObject alwaysActiveIds = iabData.getJSONObject(k);
                            saveAlwaysActiveIds(alwaysActiveIds);
                        }
                    }
                }
                if (editor != null) {
                    editor.apply();
                }
            }
        }catch (JSONException e){
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies only the four listed string keys into the given editor. Matching is by
     * case-insensitive substring, so any key containing one of those names is copied under its own
     * name. A key containing IABGPP_TCFEU2_AddtlConsent is written under the fixed name
     * IABTCF_AddtlConsent instead. If a response holds both, the one iterated last wins.
     */
    public static void putIabConsentValue(String k, SharedPreferences.Editor editor, String consentVal) {
        if (containsIgnoreCase(k, "IABTCF_TCString")
                || containsIgnoreCase(k, "IABGPP_2_String")
                || containsIgnoreCase(k, "IABGPP_HDR_GppString")
                || containsIgnoreCase(k, "IABTCF_AddtlConsent")) {

            editor.putString(k, consentVal);

            if (containsIgnoreCase(k, "IABGPP_HDR_GppString")) {
                OTLogger.logMessage(TAG, "Gpp string: " + consentVal + " ");
            }
        }

        if (containsIgnoreCase(k, "IABGPP_TCFEU2_AddtlConsent")) {
            editor.putString("IABTCF_AddtlConsent", consentVal);
        }
    }

    // Case-insensitive substring check
    private static boolean containsIgnoreCase(String text, String part) {
        // When part is longer than text, max is negative and the loop never runs. For example,
        // "abc" against "abcd" gives max -1 and returns false. An empty part matches at index 0.
        int max = text.length() - part.length();
        for (int i = 0; i <= max; i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Does nothing for null. Every key is written through its own editor and apply. A missing
     * showBanner is stored as false. A missing countryCode reaches saveGeolocation as "" and is
     * ignored, so the previous downloaded location survives and saveBannerData sees no geo change.
     */
    public final void saveAppConfig(JSONObject appConfig) throws JSONException {
        if (appConfig != null) {

            boolean showBanner = appConfig.optBoolean("showBanner");
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if(editor != null ){
                    SharedPreferences.Editor updatedEditor = editor.putBoolean("OT_CMP_SHOW_BANNER", showBanner);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
            }

            // Save geolocation received from API
            String countryCode = appConfig.optString("countryCode");
            String regionCode = appConfig.optString("regionCode");
            saveGeolocation(countryCode, regionCode);

            // A gcmInfo that is present but not an object makes getJSONObject throw the declared
            // JSONException. An absent gcmInfo stores "", which turns off the Firebase update in
            // saveConsentApiResponse.
            boolean hasGcmInfo = appConfig.has("gcmInfo");
            if (hasGcmInfo) {
                // Save gcm info data
                JSONObject gcmInfo = appConfig.getJSONObject("gcmInfo");
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if( editor != null ){
                        SharedPreferences.Editor updatedEditor = editor.putString("OT_CMP_GCM_DATA", gcmInfo.toString());
                        if (updatedEditor != null) {
                            updatedEditor.apply();
                        }
                    }
                }
            }else{
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if(editor != null ){
                        SharedPreferences.Editor updatedEditor = editor.putString("OT_CMP_GCM_DATA", "");
                        if (updatedEditor != null) {
                            updatedEditor.apply();
                        }
                    }
                }
            }

            ProfileSaver saver = new ProfileSaver(context);
            saver.saveProfile(appConfig);

            String templateType = appConfig.optString("templateType", "");
            // The IAB2V2 flag is only ever set to true in this class and is never reset here.
            // OT_CMP_TEMPLATE_TYPE below is overwritten on every call, with "" when templateType
            // is missing.
            if (templateType.equals("IAB2V2")) {
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if(editor != null ){
                        SharedPreferences.Editor updatedEditor = editor.putBoolean("IS_IAB2_V2_TEMPLATE_FLAG", true);
                        if (updatedEditor != null) {
                            updatedEditor.apply();
                        }
                    }
                }
            }
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if(editor != null ){
                    SharedPreferences.Editor updatedEditor = editor.putString("OT_CMP_TEMPLATE_TYPE", templateType);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
            }
            // A missing behaviour is stored as "", replacing any earlier value.
            String rejectAllButtonBehavior = appConfig.optString("rejectAllButtonBehavior", "");
            OTLogger.logMessage(TAG, "LI Button behavior - " + rejectAllButtonBehavior);
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if(editor != null ){
                    SharedPreferences.Editor updatedEditor = editor.putString("OT_CMP_REJECT_BUTTON_LI_BEHAVIOUR", rejectAllButtonBehavior);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
            }
        }
    }


    /**
     * Does nothing, including the Google ad check, when there is no store. Malformed input is
     * logged and the stored prompts stay as they were. A payload without prompts removes the
     * stored copy. updateGoogleAdConsent runs before apply, so if it throws, the prompts write
     * from this call is not committed.
     */
    public final void savePrompts(String otDataValue) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            try {
                JSONObject jsonObject = new JSONObject(otDataValue);
                JSONObject promptsData = jsonObject.optJSONObject("prompts");
                if (promptsData != null) {
                    OTLogger.logMessage(TAG, "Storing prompts data in savePrompts");
                    editor.putString("OT_CMP_PROMPTS_DATA", promptsData.toString());
                    JSONObject googleAd = promptsData.optJSONObject("googleAd");
                    if (googleAd != null) {
                        updateGoogleAdConsent(googleAd);
                    }
                } else {
                    OTLogger.logMessage(TAG, "No 'prompts' object found in data, removing stored prompts data.");
                    editor.remove("OT_CMP_PROMPTS_DATA");
                }
                editor.apply();
            } catch (JSONException e) {
                OTLogger.logError(TAG, "Error parsing otDataValue in savePrompts: " + e.getMessage() + ". Stored prompts data will not be changed.");
                // Existing stored data is kept when otDataValue is malformed.
            }
        }
    }

    /**
     * The raw payload is stored before the status is parsed. Passing false makes saveConsentStatus
     * sync every group consent in the payload. The success log is written even when there is no
     * store.
     */
    public final void saveUcpData(String otDataValue) {
        if (preferences != null) {
            PrefsWriter.putString(preferences, "OT_CMP_UCP_DATA", otDataValue);
        }
        OTLogger.log(TAG, Log.DEBUG, "UCP data saved successfully");
        saveConsentStatus(otDataValue, false);
    }

    /**
     * Returns null for a missing store, a missing or empty value, or a value that no longer
     * parses. A parse failure is logged, not thrown.
     */
    public final JSONObject getUcpData() {
        if (preferences != null) {
            String savedUcpData = preferences.getString("OT_CMP_UCP_DATA", null);
            if (savedUcpData != null && !savedUcpData.isEmpty()) {
                try {
                    return new JSONObject(savedUcpData);
                } catch (JSONException e) {
                    SharedHelpers.logError("Error parsing ucp data: ", e.getMessage(), TAG);
                }
            }
        }
        return null;
    }

    /**
     * Follows the same null-returning pattern as getUcpData, for the prompts saved by savePrompts.
     */
    public final JSONObject getPromptsData() {
        JSONObject promptsDataJson = null;
        if (preferences != null) {
            String savedPromptsData = preferences.getString("OT_CMP_PROMPTS_DATA", null);
            if (savedPromptsData != null && !savedPromptsData.isEmpty()) {
                try {
                    promptsDataJson = new JSONObject(savedPromptsData);
                } catch (JSONException e) {
                    SharedHelpers.logError("Error parsing prompts data: ", e.getMessage(), TAG);
                }
            }
        }
        return promptsDataJson;
    }

    /**
     * Returns a new empty object when the list is missing, empty or malformed. Only a parse
     * failure is caught, so a null store is not covered.
     */
    public final JSONObject getGeneralVendorsData() {
        String generalVendorsStr;
        try {
            generalVendorsStr = preferences.getString("OT_CMP_ACTIVE_GENERAL_VL", "");
            if (!OTStringUtils.isEmpty(generalVendorsStr)) {
                return new JSONObject(generalVendorsStr);
            }
        } catch (JSONException ex) {
            SharedHelpers.logError("error while getting culture data json on getGeneralVendorsData, err: ", ex.getMessage(),
                    "OneTrust");
        }
        return new JSONObject();

    }

    /**
     * Reads the list written by saveGoogleVendors and returns an empty object under the same
     * conditions as getGeneralVendorsData.
     */
    public final JSONObject getGoogleVendorsData() {
        String googleVendorsStr;
        try {
            googleVendorsStr = preferences.getString("OT_CMP_ACTIVE_GOOGLE_VL", "");
            if (!OTStringUtils.isEmpty(googleVendorsStr)) {
                return new JSONObject(googleVendorsStr);
            }
        } catch (JSONException ex) {
            SharedHelpers.logError("error while getting culture data json on getGoogleVendorsData, err: ", ex.getMessage(),
                    "OneTrust");
        }
        return new JSONObject();

    }

    /**
     * Builds a purpose id → custom preference id → option ids map. For example, P1 with C1
     * (options O1, O2) and C2 (no options) gives {"P1":{"C1":["O1","O2"]}}. Purposes with an empty
     * customPreferences array are left out, and a repeated id replaces the earlier entry. A
     * missing purposes or customPreferences array fails requireNonNull. The result goes to a
     * freshly opened CMP default-user store rather than to the `preferences` field.
     */
    public final void saveUcpPurposeHierarchy(JSONObject ucpPurposesData) throws JSONException {
        if (!JsonHelper.isEmpty(ucpPurposesData) && ucpPurposesData.has("purposes")) {
            JSONArray purposes = ucpPurposesData.optJSONArray("purposes");
            JSONObject parentToChildMapping = new JSONObject();
            Objects.requireNonNull(purposes);
            for (int i = 0; i < purposes.length(); i++) {
                JSONObject purpose = purposes.getJSONObject(i);
                String id = purpose.optString("id");
                JSONArray customPreferences = purpose.optJSONArray("customPreferences");
                JSONObject childToOptionMapping = new JSONObject();
                Objects.requireNonNull(customPreferences);
                if (!JsonHelper.isEmptyArray(customPreferences)) {
                    for (int j = 0; j < customPreferences.length(); j++) {
                        JSONObject cp = customPreferences.getJSONObject(j);
                        String child = cp.optString("id");
                        JSONArray options = cp.optJSONArray("options");
                        if (!JsonHelper.isEmptyArray(options)) {
                            JSONArray childOptions = new JSONArray();
                            for (int k = 0; k < options.length(); k++) {
                                childOptions.put(options.getJSONObject(k).optString("id"));
                            }
                            childToOptionMapping.put(child, childOptions);
                        }
                    }
                    parentToChildMapping.put(id, childToOptionMapping);
                }
            }
            JsonPrefHelper.putJson(parentToChildMapping,
                    new ProfilePreferences(Objects.requireNonNull(context), ".OT_CMP_DEFAULT_USER").getSharedPreferences().edit(),
                    "OT_CMP_UCP_HIERARCHY");
            OTLogger.logMessage(TAG, "saveUCPurposeHierarchyData: " + parentToChildMapping);
        }
    }

    /**
     * Returns early, without submitting anything, when general is missing, enableConsent is false
     * or absent, there is no context, or the advertising id is unavailable.
     */
    public final void updateGoogleAdConsent(JSONObject googleAdPrompt) {
        try {
            JSONObject general = googleAdPrompt.optJSONObject("general");
            if (general == null) return;
            
            boolean enableConsent = general.optBoolean("enableConsent", false);
            if (!enableConsent) return;
            
            if (context == null) return;
            
            if (!OTStringUtils.isAdIdAvailable(context)) {
                return;
            }
            
            // The advertising id lookup is a blocking Google Play services call and cannot be made
            // on the main thread. Its failures are caught and rethrown below.
            AdvertisingIdClient.Info adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            boolean isTrackingOptedOut = adIdInfo.isLimitAdTrackingEnabled();

            VendorPreferences vendorPreferences = new VendorPreferences(context);
            // Submission is skipped whenever VendorPreferences.canUpdate rejects the current
            // tracking state.
            if(!vendorPreferences.canUpdate(isTrackingOptedOut)){
                return;
            }
            // Limited ad tracking maps to the Confirm interaction with status Confirmed. Otherwise
            // the interaction is OptOut with status Opted Out.
            String interactionType = isTrackingOptedOut ? "Google Ads - Confirm" : "Google Ads - OptOut";
            String status = isTrackingOptedOut ? "Confirmed" : "Opted Out";
            String profileId = CmpPrefs.CmpState.getCachedProfileId();
            OTLogger.logMessage(TAG, "Google Ad consent status updated: " + status + ", Interaction Type: " + interactionType + ", Environment: " + profileId);
            ConsentApi consentApi = new ConsentApi(context);
            // The cached profile id is read a second time here. This call, not the logged value,
            // decides the id that is submitted.
            consentApi.submitConsent(interactionType, CmpPrefs.CmpState.getCachedProfileId(), false, false);
            
        } catch (Exception e) {
            // Any exception, checked or not, leaves unchecked. savePrompts catches only
            // JSONException, so other failures pass through it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Does nothing for null. Otherwise pcUIData and purposeTree must be objects, or the declared
     * JSONException is thrown. Top-level purposes and their direct children feed four maps, all
     * written through one editor applied at the end. For example, group G1 with vendorsLinkedInfo
     * "12 vendors", child G2 and cookie {sdkId s1, name SDK} gives {"G1":"12"}, {"s1":"SDK"},
     * {"G1":["s1"]} and {"G1":["G2"]}.
     */
    public final void savePurposeTree(String responseString) throws JSONException {
        if (responseString != null) {
            JSONObject responseJson = new JSONObject(responseString);
            JSONArray purposes = responseJson.getJSONObject("pcUIData").getJSONObject("purposeTree").optJSONArray("purposes");
            JSONObject vendorCountMap = new JSONObject();
            JSONObject sdkMap = new JSONObject();
            JSONObject sdkMapForInternalSDKsWithGroup = new JSONObject();
            JSONObject parentSubGroupsMap = new JSONObject();
            SharedPreferences.Editor editor = preferences != null ? preferences.edit() : null;
            if (purposes != null) {
                for (int i = 0; i < purposes.length(); i++) {
                    JSONObject purposeItem = purposes.getJSONObject(i);

                    // PC vendor count map
                    putGroupDigits(vendorCountMap, purposeItem);

                    // SDKIDNameMap
                    collectFirstPartyCookies(purposeItem, sdkMap);
                    // Only one level of children is scanned. Grandchildren add nothing to any of
                    // the maps.
                    JSONArray subGroups = purposeItem.optJSONArray("children");
                    putInternalSDKMapAndByPass(purposeItem, sdkMapForInternalSDKsWithGroup);
                    if (!JsonHelper.isEmptyArray(subGroups)) {
                        JSONArray subGroupIds = new JSONArray();
                        for (int j = 0; j < subGroups.length(); j++) {
                            JSONObject subGroupItem = subGroups.getJSONObject(j);
                            putGroupDigits(vendorCountMap, subGroupItem);
                            putInternalSDKMapAndByPass(subGroupItem, sdkMapForInternalSDKsWithGroup);
                            collectFirstPartyCookies(subGroupItem, sdkMap);
                            subGroupIds.put(subGroupItem.optString("groupId"));
                        }

                        // A parent with no children or an empty children array gets no entry in
                        // this map.
                        parentSubGroupsMap.put(purposeItem.optString("groupId"), subGroupIds);
                    }

                }
                if (editor != null) {
                    // The full purposes array, children included, is stored exactly as received.
                    editor.putString("OT_CMP_PC_GROUPS", purposes.toString());
                }
            }
            // An empty purposes array is stored as "[]" so that getPcGroups still parses it to an
            // empty array.
            if (JsonHelper.isEmptyArray(purposes) && editor != null) {
                // In case of an empty purposes array, store an empty array instead of a null object
                editor.putString("OT_CMP_PC_GROUPS", new JSONArray().toString());
            }
            if (editor != null) {
                // All four maps are written even when empty, so they are replaced on every call,
                // not merged with earlier results.
                editor.putString("OT_VENDOR_COUNT_FOR_CATEGORIES", vendorCountMap.toString());
            }
            if (editor != null) {
                editor.putString("OT_CMP_SDKS_ID_NAME_MAP", sdkMap.toString());
            }
            if (editor != null) {
                editor.putString("OT_CMP_INTERNAL_SDK_GROUP_MAP", sdkMapForInternalSDKsWithGroup.toString());
            }
            if (editor != null) {
                editor.putString("OT_CMP_PARENT_SUBGROUP_MAP_WITH_TOGGLES", parentSubGroupsMap.toString());
            }
            OTLogger.logMessage(TAG, "save vendor count map: " + vendorCountMap);
            OTLogger.logMessage(TAG, "save sdks : " + sdkMap);
            OTLogger.logMessage(TAG, "save sdk map with groups : " + sdkMapForInternalSDKsWithGroup);
            OTLogger.logMessage(TAG, "save parent - child map with toggles : " + parentSubGroupsMap);


            if (editor != null) {
                editor.apply(); // apply editor only at the end
            }
        }
    }

    // Maps the group id to the digits found in its vendorsLinkedInfo
    public static void putGroupDigits(final JSONObject vendorCountMap, final JSONObject runTimeObj) throws JSONException {
        // Concatenates every digit character in the text, so "12 of 30 vendors" becomes "1230".
        // Character.isDigit also accepts non-ASCII digits. A missing groupId stores the value
        // under the key "", and a later group with the same id overwrites an earlier one.
        if (runTimeObj != null && runTimeObj.has("vendorsLinkedInfo")) {

            String vendorsLinkedInfo = runTimeObj.getString("vendorsLinkedInfo");

            StringBuilder vendorCount = new StringBuilder();

            for (char c : vendorsLinkedInfo.toCharArray()) {
                if (Character.isDigit(c)) {
                    vendorCount.append(c);
                }
            }

            vendorCountMap.put(runTimeObj.optString("groupId"),
                    vendorCount.toString()
            );

        }
    }


    /**
     * completeTemplate must not be null. A non-empty generalVendors object is stored and the
     * toggle is enabled. Toggle visibility changes only when showTogglesForGeneralVendors is
     * present, and otherwise keeps its previous value. An empty or missing section only disables
     * the toggle and leaves the previously stored list in place.
     */
    public final void saveGeneralVendors(JSONObject completeTemplate) throws JSONException {
        if (completeTemplate.has("generalVendors")) {
            JSONObject generalVendorsDataObj = completeTemplate.getJSONObject("generalVendors");
            if (!JsonHelper.isEmpty(generalVendorsDataObj)) {

                OTLogger.logMessage(TAG, "parse general VendorData: " + generalVendorsDataObj);
                preferences.edit().putString("OT_CMP_ACTIVE_GENERAL_VL", generalVendorsDataObj.toString()).apply();
                VendorPreferences vendorPreferences = new VendorPreferences(Objects.requireNonNull(context));
                vendorPreferences.generalVendors.setToggleEnabled(true);

                if (completeTemplate.has("vendorListUIData")) {
                    JSONObject vendorListUIDataObj = completeTemplate.getJSONObject("vendorListUIData");
                    if (vendorListUIDataObj.has("general")) {
                        JSONObject generalDataObj = vendorListUIDataObj.getJSONObject("general");
                        if (generalDataObj.has("showTogglesForGeneralVendors")) {
                            vendorPreferences = new VendorPreferences(Objects.requireNonNull(context));
                            vendorPreferences.generalVendors.setToggleVisibility(generalDataObj.optBoolean("showTogglesForGeneralVendors", false));
                        }
                    }
                }
            } else {
                VendorPreferences vendorPreferences = new VendorPreferences(Objects.requireNonNull(context));
                vendorPreferences.generalVendors.setToggleEnabled(false);
            }
        } else {
            VendorPreferences vendorPreferences = new VendorPreferences(Objects.requireNonNull(context));
            vendorPreferences.generalVendors.setToggleEnabled(false);
        }
    }

    /**
     * Only the nested vendors object is stored. The sync that follows reads the OTT default-user
     * profile store. A missing section, or a vendors object that is missing or empty, clears both
     * Google keys through clearGoogleVendors.
     */
    public final void saveGoogleVendors(JSONObject completeTemplate) throws JSONException {
        if (completeTemplate.has("googleVendors")) {
            JSONObject googleVendorsData = completeTemplate.getJSONObject("googleVendors");
            JSONObject googleVendors = googleVendorsData.optJSONObject("vendors");
            if (!JsonHelper.isEmpty(googleVendors)) {

                OTLogger.logMessage(TAG, "parse google VendorData: " + googleVendors);
                preferences.edit().putString("OT_CMP_ACTIVE_GOOGLE_VL", googleVendors.toString()).apply();
                GoogleVendorsHelper.syncGoogleVendors(new ProfilePreferences(Objects.requireNonNull(context), "OTT_DEFAULT_USER"));

            } else {
                clearGoogleVendors();
            }
        } else {
            clearGoogleVendors();
        }
    }

    /**
     * The list is removed from the constructor's store, while the enabled state is removed from
     * the store resolved fresh by getActivePreferences. Because of that, a non-null context is
     * required.
     */
    public final void clearGoogleVendors() {
        preferences.edit().remove("OT_CMP_ACTIVE_GOOGLE_VL").apply();
        getActivePreferences(Objects.requireNonNull(context)).edit().remove("OT_GOOGLE_VENDORS_ENABLED_STATE").apply();

    }

    /**
     * Nothing is written or cleared without an iab2V2Vendors section. The vendor list is written
     * only when vendors is present. The purpose list is rebuilt from whichever of the four
     * sections exist and always replaces the old one, as "{}" when none exist. Data categories are
     * replaced only when present.
     */
    public final void saveIabVendors(JSONObject completeTemplate) throws JSONException {
        if (completeTemplate.has("iab2V2Vendors")) {
            JSONObject iabVendorsData = completeTemplate.getJSONObject("iab2V2Vendors");
            if (iabVendorsData.has("vendors")) {
                JSONObject iabVendors = iabVendorsData.getJSONObject("vendors");

                OTLogger.logMessage(TAG, "parse IAB VendorData: " + iabVendors);
                JsonPrefHelper.putJson(iabVendors, preferences.edit(), "OT_CMP_ACTIVE_VL");
            }
            JSONObject purposeList = new JSONObject();
            JSONObject purposeToSave = iabVendorsData.optJSONObject("purposes");
            if (purposeToSave != null) {
                purposeList.put("purposes", purposeToSave);
            }
            JSONObject specialPurposeToSave = iabVendorsData.optJSONObject("specialPurposes");
            if (specialPurposeToSave != null) {
                purposeList.put("specialPurposes", specialPurposeToSave);
            }
            JSONObject specialFeaturesToSave = iabVendorsData.optJSONObject("specialFeatures");
            if (specialFeaturesToSave != null) {
                purposeList.put("specialFeatures", specialFeaturesToSave);
            }
            JSONObject featuresToSave = iabVendorsData.optJSONObject("features");
            if (featuresToSave != null) {
                purposeList.put("features", featuresToSave);
            }

            preferences.edit().putString("OT_CMP_PURPOSE_LIST_FOR_VENDOR_DETAILS", purposeList.toString()).apply();

            if (iabVendorsData.has("iabDataCategories")) {
                preferences.edit().putString("OT_CMP_DATA_DECLARATION_CATEGORIES", iabVendorsData.getJSONObject("iabDataCategories").toString()).apply();
            }

        }
    }

    /**
     * A narrower variant of saveConsentResponse. It writes the consent string, the receipt and the
     * raw UCP consents in one apply. It handles no IAB keys, triggers no sync and does not
     * normalise the UCP data. Missing strings are stored as "".
     */
    public final void saveConsentStorageKeys(@NonNull String consentApiResponse) throws JSONException {

        JSONObject completeTemplate = new JSONObject(consentApiResponse);

        SharedPreferences.Editor editor = preferences.edit();

        String consentStr = completeTemplate.optString("otConsentString");
        editor.putString("OT_CMP_OT_CONSENT_STR", consentStr);
        OTLogger.logMessage(TAG, "consent string from response - " + consentStr);

        String consentReceipt = completeTemplate.optString("receipt");
        editor.putString("OT_CMP_CONSENT_RECEIPT", consentReceipt);

        JSONObject iabData = completeTemplate.optJSONObject("storageKeys");
        if (iabData != null) {
            JSONObject ucpConsents = iabData.optJSONObject("OT_UCPConsents");
            if (ucpConsents != null) {
                // Store the UCP consents as-is
                editor.putString("OT_CMP_UCP_CONSENT_STATUS", ucpConsents.toString());
                OTLogger.logMessage(TAG, "UCP: consent saved from API response as " + ucpConsents);
            }
        }

        editor.apply();
    }

    /**
     * Returns without writing anything for null or empty input, or when storageKeys is missing or
     * empty. Malformed JSON, including a non-integer group value, is rethrown unchecked. Group
     * consents, LI ids and SDK consents share one editor.
     */
    public final void saveConsentStatus(String otDataValue, boolean isUserInteracted) {
        try{
            if (otDataValue == null || otDataValue.isEmpty()) {
                return;
            }

            JSONObject completeTemplate = new JSONObject(otDataValue);
            JSONObject iabData = completeTemplate.optJSONObject("storageKeys");
            if (JsonHelper.isEmpty(iabData)) {
                return;
            }

            JSONObject iabConsentStatus = iabData != null ? iabData.optJSONObject("OT_GroupConsents") : null;

            SharedPreferences.Editor editor = preferences.edit();

            if (!JsonHelper.isEmpty(iabConsentStatus)) {
                if (isUserInteracted) {
                    // Sync only the consents that changed since the last consented data
                    JSONObject unSyncedConsentStatus = new JSONObject();
                    String lastConsentedStatus = preferences.getString("OT_CMP_CONSENT_STATUS_MAP", "");
                    String lastConsentedDate = preferences.getString("OT_CMP_LAST_CONSENTED_DATE", "");
                    // Only compare when we have previous consent data
                    if (lastConsentedStatus != null && !lastConsentedStatus.isEmpty() && lastConsentedDate.length() > 0){
                        // With user interaction, only changed purposes are synced, and a purpose
                        // missing from the stored map counts as -1. Stored {"G1":1,"G2":0} against
                        // new {"G1":1,"G2":1,"G3":0} syncs {"G2":1,"G3":0}. With no stored date,
                        // everything is synced. With a stored date but an empty stored map,
                        // nothing is synced.
                        JSONObject lastConsentStatusObj = new JSONObject(lastConsentedStatus);
                        // Compare current consent data with previous
                        if (iabConsentStatus != null) {
                            Iterator<String> keys = iabConsentStatus.keys();
                            if (keys != null) {
                                while (keys.hasNext()) {
                                    String purposeId = keys.next();
                                    int currentValue = iabConsentStatus.getInt(purposeId);
                                    int previousValue = lastConsentStatusObj.optInt(purposeId, -1);
                                    if (previousValue != currentValue) {
                                        unSyncedConsentStatus.put(purposeId, currentValue);
                                    }
                                }
                            }
                        }
                    }
                    // No previous consent date: sync all consents
                    if (lastConsentedDate.isEmpty() && iabConsentStatus != null) {
                        unSyncedConsentStatus = iabConsentStatus;
                    }
                    if (unSyncedConsentStatus.length() > 0) {
                        new ConsentSyncHelper(context).syncConsents(unSyncedConsentStatus);
                    }
                } else if (iabConsentStatus != null) {
                    // Sync all consents without checking for changes
                    new ConsentSyncHelper(context).syncConsents(iabConsentStatus);
                }
                if (iabData != null) {
                    // optString gives "" when OT_LastConsentedDate is missing. The next
                    // interactive call therefore treats the data as having no previous date and
                    // syncs every group.
                    editor.putString("OT_CMP_LAST_CONSENTED_DATE", iabData.optString("OT_LastConsentedDate"));
                }
                editor.putString("OT_CMP_CONSENT_STATUS_MAP", String.valueOf(iabConsentStatus));
                OTLogger.logMessage(TAG, "saved consent map with status: " + iabConsentStatus);
            }

            JSONObject legitIntPurposeIds = iabData != null ? iabData.optJSONObject("OT_GroupLIConsents") : null;
            if (legitIntPurposeIds != null) {
                editor.putString("OT_CMP_LI_STATUS_MAP", legitIntPurposeIds.toString());
                OTLogger.logMessage(TAG, "save leg int purpose ids: " + legitIntPurposeIds);
            }


            JSONObject sdkData = iabData != null ? iabData.optJSONObject("OT_SdkConsents") : null;
            if (sdkData != null) {
                editor.putString("OT_CMP_SDK_IDS", sdkData.toString());
                OTLogger.logMessage(TAG, "save sdk id with status: " + sdkData);
                // SDK consents are synced on every call that carries them, whether or not the user
                // interacted.
                new ConsentSyncHelper(context).syncSdkConsents(sdkData);
            }

            // The editor is applied here and reused below for the UCP status, so the second apply
            // commits only what is put after this point.
            editor.apply();

            // The purpose hierarchy is saved before the UCP consents are normalised. A payload
            // missing purposes or customPreferences fails requireNonNull inside it.
            saveUcpPurposeHierarchy(completeTemplate.optJSONObject("ucPurposesData"));

            JSONObject ucpConsents = iabData != null ? iabData.optJSONObject("OT_UCPConsents") : null;
            if (!JsonHelper.isEmpty(ucpConsents)) {
                // Fill in the user consent status and options of every UCP purpose
                JSONArray purposeKeys = ucpConsents != null ? ucpConsents.names() : null;
                Objects.requireNonNull(purposeKeys);

                // Each purpose must be a JSON object, or getJSONObject throws. A missing
                // userConsentStatus is copied from consentStatus, which defaults to 0. A missing
                // userConsentOptions is taken from options.
                for (int i = 0; i < purposeKeys.length(); i++) {
                    String purposeId = purposeKeys.get(i).toString();
                    JSONObject purpose = ucpConsents.getJSONObject(purposeId);

                    // Ensure 'userConsentStatus' exists; if not, set it from 'consentStatus'.
                    if (!purpose.has("userConsentStatus")) {
                        purpose.put("userConsentStatus", purpose.optInt("consentStatus"));
                    }

                    // Retrieve 'options' and 'userConsentOptions'
                    JSONObject options = purpose.optJSONObject("options");
                    if (!purpose.has("userConsentOptions")) {
                        // If 'userConsentOptions' does not exist, initialize it with 'options'
                        purpose.put("userConsentOptions", options);
                    } else if (!JsonHelper.isEmpty(options)) {
                        // If 'userConsentOptions' exists and 'options' is not empty, sync them
                        JSONObject userConsentOptions = purpose.optJSONObject("userConsentOptions");
                        // When both maps exist and options is non-empty, the result keeps exactly
                        // the keys of options, with user values taking priority. Options
                        // {"a":1,"b":0} with user {"b":1,"z":1} becomes {"a":1,"b":1}, and z is
                        // dropped. An empty options map leaves userConsentOptions untouched.
                        JSONObject syncedOptions = new JSONObject();

                        Iterator<String> optionKeys = options.keys();
                        while (optionKeys.hasNext()) {
                            String q = optionKeys.next();
                            // Check if 'userConsentOptions' contains the key
                            if (!JsonHelper.isEmpty(userConsentOptions) && userConsentOptions.has(q)) {
                                syncedOptions.put(q, userConsentOptions.get(q));
                            } else {
                                // Use value from 'options' if not present in 'userConsentOptions'
                                syncedOptions.put(q, options.get(q));
                            }

                        }

                        // Save the synchronized options back to 'userConsentOptions'
                        purpose.put("userConsentOptions", syncedOptions);
                    }
                }
                OTLogger.logMessage(TAG, "UCP consent saved as " + ucpConsents);
                editor.putString("OT_CMP_UCP_CONSENT_STATUS", ucpConsents.toString());
                editor.apply();
            }

            if(isUserInteracted){
                // The group-id sync runs only for user interaction, after every consent write
                // above.
                new ConsentSyncHelper(context).syncGroupId(CmpPrefs.CmpState.getCachedGroupId());
            }
        }catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Maps each listed group and SDK id to 2, so duplicate ids collapse into one entry. A missing
     * array still writes "{}", replacing the earlier map. Failures, including a null argument, are
     * only logged, and nothing is rethrown.
     */
    public final void saveAlwaysActiveIds(JSONObject data) {
        try {
            JSONArray alwaysActiveGroups = data.optJSONArray("groups");
            JSONArray alwaysActiveSdks = data.optJSONArray("sdks");

            JSONObject groupsMap = new JSONObject();
            JSONObject sdksMap = new JSONObject();

            if (alwaysActiveGroups != null) {
                for (int i = 0; i < alwaysActiveGroups.length(); i++) {
                    groupsMap.put(alwaysActiveGroups.get(i).toString(), 2);
                }
            }
            if (alwaysActiveSdks != null) {
                for (int i = 0; i < alwaysActiveSdks.length(); i++) {
                    sdksMap.put(alwaysActiveSdks.get(i).toString(), 2);
                }
            }

            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("OT_CMP_ALWAYS_ACTIVE_GROUPS", groupsMap.toString());
                editor.putString("OT_CMP_ALWAYS_ACTIVE_SDKS", sdksMap.toString());
                editor.apply();
            }

            OTLogger.logMessage(TAG, "save always active groups : " + groupsMap);
            OTLogger.logMessage(TAG, "save always active SDKs : " + sdksMap);

        } catch (JSONException e) {
            SharedHelpers.logError("JSON parsing error in always active IDs: ", e.getMessage(), TAG);
        } catch (Exception e) {
            SharedHelpers.logError("Unexpected error in always active IDs: ", e.getMessage(), TAG);
        }
    }

    public static void putInternalSDKMapAndByPass(@NonNull JSONObject runTimeObj, @NonNull JSONObject sdkMapToSave_WithGroup) throws JSONException {
        // Records each group's SDK ids in cookie order, overwriting any earlier entry for the same
        // groupId. A cookie without sdkId adds "", and a non-object cookie entry makes
        // getJSONObject throw.
        if (runTimeObj.has("firstPartyCookies") && runTimeObj.getJSONArray("firstPartyCookies").length() > 0) {
            String groupId = runTimeObj.optString("groupId");
            List<String> sdkIds = new ArrayList<>();

            for (int i = 0; i < runTimeObj.getJSONArray("firstPartyCookies").length(); i++) {
                String sdkId = runTimeObj.getJSONArray("firstPartyCookies").getJSONObject(i).optString("sdkId");
                sdkIds.add(sdkId);
            }

            sdkMapToSave_WithGroup.put(groupId, new JSONArray(sdkIds));
        }
    }

    /**
     * Maps each sdkId to its name. Entries that are not objects, or that lack either key, are
     * skipped, and a repeated sdkId keeps the last name seen.
     */
    public static void collectFirstPartyCookies(final JSONObject runTimeObj, final JSONObject sdkMapToSave) throws JSONException {


        if (runTimeObj == null) return;

        JSONArray firstPartyCookiesArray = runTimeObj.optJSONArray("firstPartyCookies");

        if (firstPartyCookiesArray == null || JsonHelper.isEmptyArray(firstPartyCookiesArray)) {
            return;
        }

        for (int i = 0; i < firstPartyCookiesArray.length(); i++) {
            JSONObject cookieObj = firstPartyCookiesArray.optJSONObject(i);

            if (cookieObj == null) continue;

            if (cookieObj.has("name") && cookieObj.has("sdkId")) {
                sdkMapToSave.put(cookieObj.optString("sdkId"), cookieObj.optString("name"));
            }

        }

    }

    /**
     * A null or empty country leaves the stored location unchanged, while the state is passed
     * through as given. All failures, including a null context, are logged and not thrown.
     */
    public final void saveGeolocation(String country, String state) {
        try {
            if(country == null || country.isEmpty()){
                return;
            }
            GeolocationHelper geolocationHelper = new GeolocationHelper(Objects.requireNonNull(context));
            // 2: downloaded location
            OTGeolocationModel location = geolocationHelper.saveLocation(country, 2, state);
            if (location != null) {
                OTLogger.logInfo("OneTrust", "Geolocation - country: " + location.country + " , region: " + location.state);
            }
        } catch (Exception e) {
            SharedHelpers.logError("Error while saving geolocation ", e.getMessage(), "NetworkRequestHandler");
        }
    }

    public final OTUIDisplayReason getBannerReason(@NonNull Context context, boolean isBanner) throws JSONException {

        JSONObject responseJSONObj;

        // Reads the stored banner payload when isBanner is true and the stored PC payload
        // otherwise. Stored JSON that no longer parses is thrown to the caller.
        if (isBanner) {
            String otData = preferences.getString("OT_CMP_BANNER_DATA", "");
            if (otData == null || otData.isEmpty()) {
                responseJSONObj = new JSONObject();
            } else {
                responseJSONObj = new JSONObject(otData);
            }
        } else {
            String pcData = preferences.getString("OT_CMP_PC_DATA", "");
            if (pcData == null || pcData.isEmpty()) {
                responseJSONObj = new JSONObject();
            } else {
                responseJSONObj = new JSONObject(pcData);
            }
        }

        // The default result has code -1 and the localised error text, taken from the context
        // argument rather than the field. It is kept when the payload or its appConfig is missing
        // or empty.
        OTUIDisplayReason otuiError = new OTUIDisplayReason(-1, context.getString(R.string.str_ot_renderui_error_msg));

        if (!JsonHelper.isEmpty(responseJSONObj) && !JsonHelper.isEmpty(responseJSONObj.optJSONObject("appConfig"))) {

            JSONObject appConfigObj = responseJSONObj.getJSONObject("appConfig");

            // Inside appConfig, a missing code becomes 0 and a missing message becomes "".
            int code = appConfigObj.optInt("bannerReasonCode");
            String message = appConfigObj.optString("bannerReason");

            otuiError = new OTUIDisplayReason(code, message);
        }

        return otuiError;
    }

    /**
     * The raw body is stored before any parsing. The template type goes to the store resolved by
     * getActivePreferences, not to the constructor's store. An empty body is still stored, but
     * savePurposeTree then fails to parse it and throws, so nothing after that runs.
     */
    public final void savePcData(@NonNull String responseBody, @Nullable OTPublishersHeadlessSDK sdk) throws JSONException {
        if (preferences != null) {
            preferences.edit().putString("OT_CMP_PC_DATA", responseBody).apply();
            preferences.edit().putLong("OT_CMP_SDK_LAST_SYNCED_TIME", System.currentTimeMillis()).apply();
        }
        savePrompts(responseBody);

        if (!responseBody.isEmpty()) {
            JSONObject jsonObject = new JSONObject(responseBody);
            JSONObject appConfig = jsonObject.optJSONObject("appConfig");
            if (appConfig != null) {
                String templateType = appConfig.optString("templateType");
                PrefsWriter.putString(getActivePreferences(Objects.requireNonNull(context)), "OT_TEMPLATE_TYPE", templateType);
            }
        }
        savePurposeTree(responseBody);
        // saveConsentResponse runs after the purpose tree. It re-applies appConfig and the IAB
        // storage keys, but group consents are not synced from a PC payload.
        saveConsentResponse(responseBody);

        if (sdk != null) {
            sdk.reInitiateLocalVariable();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Type erasure turns the cast into a no-op, so the original checked exception is rethrown
        // without being declared. The RuntimeException return type only lets callers write `throw
        // sneakyThrow(e)`; the method never returns normally.
        throw (T) throwable;
    }
}
