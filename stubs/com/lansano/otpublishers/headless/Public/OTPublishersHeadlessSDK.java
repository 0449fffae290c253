// Stand-in for the consent library's Public.OTPublishersHeadlessSDK (not served). The consent data
// (banner, preference centre, purposes, vendors) comes from the app's asset ot/consent-data.json
// instead of the library's servers; the choices are kept in the library's SharedPreferences of the
// app; showing the banner or the preference centre shows the tree's own fragments.
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Internal.Event.OTEvent;
import com.lansano.otpublishers.headless.Internal.Helper.UcpHandler;
import com.lansano.otpublishers.headless.Internal.OTStringUtils;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment2;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvCmpDialogFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public final class OTPublishersHeadlessSDK {

    /** The asset the consent data is read from. */
    public static final String DATA_ASSET = "ot/consent-data.json";

    static OTEventListener eventListener;

    public final Context context;
    public final SharedPreferences prefs;
    /** Choices made on the screens and not saved yet: group id to 1/0. */
    public JSONObject consentLocal;
    public JSONObject legitInterestLocal;
    public JSONObject vendorLocal;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = new ProfilePreferences(this.context, ".OT_CMP_DEFAULT_USER").getSharedPreferences();
        reInitiateLocalVariable();
    }

    /** Loads the consent data shipped with the app and stores it where the screens read it. */
    public void startSDK(String domainUrl, String domainId, String language, OTSdkParams params, OTCallback callback) {
        try (InputStream in = context.getAssets().open(DATA_ASSET)) {
            String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            JSONObject data = new JSONObject(text);
            JSONObject pc = data.getJSONObject("preferenceCenter");
            prefs.edit()
                    .putString("OT_CMP_BANNER_DATA", data.getJSONObject("banner").toString())
                    .putString("OT_CMP_PC_DATA", pc.toString())
                    .putString("OT_CMP_PC_GROUPS", pc.getJSONArray("groups").toString())
                    .putString("OT_CMP_VENDOR_DATA", data.optJSONObject("vendors") == null ? "{}" : data.getJSONObject("vendors").toString())
                    .putString("OT_CMP_INTERNAL_SDK_GROUP_MAP", data.getJSONObject("sdks").toString())
                    .putString("OT_CMP_DOMAIN_ID", domainId)
                    .putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)
                    .apply();
            reInitiateLocalVariable();
            callback.onSuccess(new OTResponse("OneTrust", 200, "Consent data loaded for " + domainId, text));
        } catch (Exception e) {
            callback.onFailure(new OTResponse("OneTrust", 500, "Consent data not loaded: " + e, null));
        }
    }

    /** The banner is due while consent data is present and no choice has been saved yet. */
    public boolean shouldShowBanner() {
        return prefs.contains("OT_CMP_PC_DATA") && !prefs.contains("OT_CMP_LAST_CONSENTED_DATE");
    }

    /** 1 given, 0 refused, -1 unknown (no choice saved, or the group is not known). */
    public int getConsentStatusForGroupId(String groupId) {
        return saved("OT_CMP_CONSENT_STATUS_MAP").optInt(groupId, -1);
    }

    /** The status of the group the SDK belongs to. */
    public int getConsentStatusForSDKId(String sdkId) {
        String groupId = saved("OT_CMP_INTERNAL_SDK_GROUP_MAP").optString(sdkId, null);
        return groupId == null ? -1 : getConsentStatusForGroupId(groupId);
    }

    public int getPurposeConsentLocal(String groupId) {
        return consentLocal.optInt(groupId, -1);
    }

    public int getPurposeLegitInterestLocal(String groupId) {
        return legitInterestLocal.optInt(groupId, -1);
    }

    public void updatePurposeConsent(String groupId, boolean given) {
        put(consentLocal, groupId, given ? 1 : 0);
    }

    public void updatePurposeLegitInterest(String groupId, boolean given) {
        put(legitInterestLocal, groupId, given ? 1 : 0);
    }

    public void updateVendorConsent(String mode, String vendorId, boolean given) {
        put(vendorLocal, mode + ":" + vendorId, given ? 1 : 0);
    }

    /** Drops the choices that were not saved. */
    public void resetUpdatedConsent() {
        reInitiateLocalVariable();
    }

    /** Reloads the saved choices, filling each group of the preference centre. */
    public void reInitiateLocalVariable() {
        consentLocal = saved("OT_CMP_CONSENT_STATUS_MAP");
        legitInterestLocal = saved("OT_CMP_LI_STATUS_MAP");
        reInitVendorArray();
        JSONArray groups = groups();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            String id = group.optString("groupId");
            if (!consentLocal.has(id)) {
                put(consentLocal, id, group.optBoolean("alwaysActive") ? 1 : group.optInt("defaultStatus", 0));
            }
        }
    }

    public void reInitVendorArray() {
        vendorLocal = saved("OT_CMP_VENDOR_STATUS_MAP");
    }

    /**
     * Saves the choices. "Allow All" gives every group, "Reject All" refuses all but the
     * always-active ones; any other interaction saves the choices made on the screens.
     */
    public void saveConsent(String interactionType) {
        JSONArray groups = groups();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            String id = group.optString("groupId");
            if (group.optBoolean("alwaysActive") || interactionType.endsWith("Allow All")) {
                put(consentLocal, id, 1);
            } else if (interactionType.endsWith("Reject All")) {
                put(consentLocal, id, 0);
                put(legitInterestLocal, id, 0);
            }
        }
        char[] purposes = "00000000000".toCharArray();
        char[] specialFeatures = "00".toCharArray();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if (consentLocal.optInt(group.optString("groupId")) == 1) {
                mark(purposes, group.optJSONArray("iabPurposes"));
                mark(specialFeatures, group.optJSONArray("iabSpecialFeatures"));
            }
        }
        // The IAB TCF keys go to the app's default preferences, where TCF readers look.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("IABTCF_PurposeConsents", new String(purposes))
                .putString("IABTCF_SpecialFeaturesOptIns", new String(specialFeatures))
                .commit();
        prefs.edit()
                .putString("OT_CMP_CONSENT_STATUS_MAP", consentLocal.toString())
                .putString("OT_CMP_LI_STATUS_MAP", legitInterestLocal.toString())
                .putString("OT_CMP_VENDOR_STATUS_MAP", vendorLocal.toString())
                .putString("OT_CMP_LAST_CONSENTED_DATE", String.valueOf(System.currentTimeMillis()))
                .putString("OT_CMP_LAST_INTERACTION_TYPE", interactionType)
                .commit();
    }

    public String getCurrentActiveProfile() {
        return prefs.getString("OT_ACTIVE_PROFILE_ID", "");
    }

    /** The vendor choices, by "mode:vendorId". */
    public JSONObject getOtVendorUtils() {
        return vendorLocal;
    }

    public UcpHandler getUcpHandler() {
        return new UcpHandler(context);
    }

    public void addEventListener(OTEventListener listener) {
        eventListener = listener;
    }

    /**
     * Shows the banner: the touch banner (PhoneBannerFragment), or on a television configuration
     * TvCmpDialogFragment, which shows the banner fragment.
     */
    public void showBannerUI(FragmentActivity activity) {
        OTEvent event = new OTEvent(1);
        event.reason = new OTUIDisplayReason(101, OTUIDisplayReason.getResponseMessage(101));
        TextPropertyHelper.sendEvent(event, eventListener);
        if (!OTStringUtils.isTvUiMode(activity)) {
            new PhoneBannerFragment().show(activity.getSupportFragmentManager(), "OT_BANNER");
            return;
        }
        TvCmpDialogFragment fragment = new TvCmpDialogFragment();
        fragment.sdk = this;
        fragment.displayMode = 0;
        fragment.setEventListener(eventListener);
        fragment.show(activity.getSupportFragmentManager(), "OT_TV_CONTAINER");
    }

    /**
     * Shows the preference centre: the phone one (PreferenceCenterFragment2), or on a television
     * configuration TvCmpDialogFragment opened on it.
     */
    public void showPreferenceCenterUI(FragmentActivity activity) {
        OTEvent event = new OTEvent(5);
        event.reason = new OTUIDisplayReason(210, OTUIDisplayReason.getResponseMessage(210));
        TextPropertyHelper.sendEvent(event, eventListener);
        if (!OTStringUtils.isTvUiMode(activity)) {
            PreferenceCenterFragment2 pc = new PreferenceCenterFragment2();
            pc.setSdk(this);
            pc.getEventHelper().listener = eventListener;
            pc.show(activity.getSupportFragmentManager(), "OT_PC");
            return;
        }
        TvCmpDialogFragment fragment = new TvCmpDialogFragment();
        fragment.sdk = this;
        fragment.displayMode = 1;
        fragment.setEventListener(eventListener);
        fragment.show(activity.getSupportFragmentManager(), "OT_TV_CONTAINER");
    }

    public JSONArray groups() {
        try {
            return new JSONArray(prefs.getString("OT_CMP_PC_GROUPS", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public JSONObject saved(String key) {
        try {
            return new JSONObject(prefs.getString(key, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Sets the 1-based positions listed in numbers to '1'. */
    static void mark(char[] bits, JSONArray numbers) {
        for (int i = 0; numbers != null && i < numbers.length(); i++) {
            int n = numbers.optInt(i);
            if (n >= 1 && n <= bits.length) {
                bits[n - 1] = '1';
            }
        }
    }

    static void put(JSONObject o, String key, int value) {
        try {
            o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
