/*
 * Answers the app's consent questions by combining a stored preference flag with the headless
 * consent SDK, and exports the TCF values kept in default shared preferences as a map. The banner
 * check and both consent checks build a fresh SDK instance from the wrapper's context on each
 * call, and query it only when the wrapper reports itself initialized. The SDK wrapper and the
 * preference storage are created once in the constructor and shared by every method.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import app.consent2.ConsentStatus;
import app.consent2.OneTrustSdk;
import app.prefs.RodoPreferences;
import app.consent.ConsentChecker;

import java.util.HashMap;
import java.util.Map;

// Consent checker backed by the OneTrust SDK, also exposing the stored TCF data.
public final class OneTrustConsentManager implements ConsentChecker {

    public final OneTrustSdk sdkWrapper;
    public final RodoPreferences storage;

    public OneTrustConsentManager(Context ctx, String id) {
        storage = new RodoPreferences(ctx);
        sdkWrapper = new OneTrustSdk(ctx, id);
    }

    @Override
    public final boolean isBannerDismissed() {
        SharedPreferences prefs = storage.preferences;
        boolean showBanner = false;
        // Until the agreement has been shown once after install, the banner counts as not
        // dismissed, and the SDK is never touched.
        boolean hasBeenShown = prefs.getBoolean("RODO_AGREEMENT_SHOWN_AFTER_INSTALL", false);
        if (!hasBeenShown) {
            return false;
        }
        OneTrustSdk sdkWrapper = this.sdkWrapper;
        OTPublishersHeadlessSDK uiSdk = new OTPublishersHeadlessSDK(sdkWrapper.context);
        // When the SDK is not initialized, showBanner stays false, so the method returns true:
        // once the agreement was shown, an uninitialized SDK is reported as dismissed.
        if (sdkWrapper.initialized) {
            showBanner = uiSdk.shouldShowBanner();
        } else {
            Log.w("h", "OneTrust SDK not initialized, cannot determine if consent dialog should be shown.");
        }
        return !showBanner;
    }

    @Override
    public final boolean hasMarketingConsent() {
        OneTrustSdk sdkWrapper = this.sdkWrapper;
        boolean initialized = sdkWrapper.initialized;
        boolean consented = false;
        if (initialized) {
            ConsentStatus status;
            if (!initialized) {
                status = ConsentStatus.UNKNOWN;
            } else {
                // The SDK status for this fixed id is mapped through ConsentStatus.fromValue. Only
                // GIVEN counts as consent, so UNKNOWN or any other status returns false, as does
                // an uninitialized SDK.
                status = ConsentStatus.fromValue(new OTPublishersHeadlessSDK(sdkWrapper.context)
                        .getConsentStatusForSDKId("fa7feb48-d25f-4eab-bb19-f6d1eed570a1"));
            }
            if (status == ConsentStatus.GIVEN) {
                consented = true;
            }
        }
        return consented;
    }

    @Override
    public final boolean hasAnalyticsConsent() {
        OneTrustSdk sdkWrapper = this.sdkWrapper;
        boolean initialized = sdkWrapper.initialized;
        boolean consented = false;
        if (initialized) {
            ConsentStatus status;
            if (!initialized) {
                status = ConsentStatus.UNKNOWN;
            } else {
                // The same mapping as the marketing check applies, with a different fixed SDK id,
                // and only GIVEN yields true.
                status = ConsentStatus.fromValue(new OTPublishersHeadlessSDK(sdkWrapper.context)
                        .getConsentStatusForSDKId("0cccad8c-3261-4645-afd9-81f32179dca9"));
            }
            if (status == ConsentStatus.GIVEN) {
                consented = true;
            }
        }
        return consented;
    }

    @Override
    public final Map<String, Object> getTcfData() {
        Context ctx = sdkWrapper.context;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        HashMap result = new HashMap();

        // A null or empty TCF_all entry means there is no TCF record, and the result then holds
        // only tcf_r=false.
        String tcfString = prefs.getString("TCF_all", null);
        boolean hasValidTcf = tcfString != null && !tcfString.isEmpty();

        if (hasValidTcf) {
            result.put("tcf_r", true);
            result.put("tcf_pr", "OneTrustSDK");
            result.put("tcf_v", "2.2");

            String consentString = prefs.getString("TCF_c", null);
            String gvendorConsent = prefs.getString("TCF_sf", null);
            String purposesConsent = prefs.getString("TCF_cs", null);

            // Keys missing from preferences are left out of the map rather than stored as null,
            // while tcf_pa is always added with its fixed value whenever a record exists.
            if (consentString != null) {
                result.put("tcf_c", consentString);
            }
            if (gvendorConsent != null) {
                result.put("tcf_sf", gvendorConsent);
            }

            String gvendorId = "ago,gpl";
            result.put("tcf_pa", gvendorId);

            if (purposesConsent != null) {
                result.put("tcf_cs", purposesConsent);
            }
        } else {
            result.put("tcf_r", false);
        }

        return result;
    }
}
