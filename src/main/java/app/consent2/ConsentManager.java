/*
 * Holds the activity, an optional host and a OneTrustSdk wrapper. On applyConsent it records that
 * the agreement was shown and rebuilds compact TCF summaries from the IAB strings and group
 * consents in default shared preferences. It writes those summaries only when they changed, then
 * finishes the host activity with a result. The host must be a RodoOneTrustActivity whenever it is
 * non-null, because applyConsent casts it.
 */
package app.consent2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.ArrayList;
import java.util.Objects;

import pl.evdedex.rodolib.v3.view.RodoOneTrustActivity;

import app.util.IntMath;

public final class ConsentManager {

    public final AppCompatActivity activity;
    public final ConsentHost host;
    public final OneTrustSdk sdk;
    public ConsentManager(AppCompatActivity activity, String domainId, ConsentHost host) {
        this.activity = activity;
        this.host = host;
        this.sdk = new OneTrustSdk(activity, domainId);
    }


    /**
     * manual true finishes the host with result 0 (RESULT_CANCELED) and false with -1 (RESULT_OK);
     * with a null host nothing beyond the optional status query happens.
     */
    public void applyConsent(boolean manual) {

        if (sdk.initialized) {
            // The resulting status is not used
            ConsentStatus.fromValue(new OTPublishersHeadlessSDK(sdk.context).getConsentStatusForSDKId("ONETRUST_SDK_ID_PLACEHOLDER"));
        }

        if (host != null) {
            RodoOneTrustActivity rodoActivity = (RodoOneTrustActivity) host;
            SharedPreferences.Editor editor = rodoActivity.consentComponents.agreementStore.preferences.edit();
            // This flag goes to the agreement store's own preferences, not to the default
            // preferences used for the TCF keys below.
            editor.putBoolean("RODO_AGREEMENT_SHOWN_AFTER_INSTALL", true);
            editor.apply();
            OneTrustSdk oneTrustSdk = rodoActivity.consentComponents.oneTrustSdk;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(oneTrustSdk.context);
            SharedPreferences.Editor tcfEditor = defaultSharedPreferences.edit();

            // Numbers of the granted TCF purposes
            ArrayList<String> purposes = new ArrayList<>();
            String purposeConsents = defaultSharedPreferences.getString("IABTCF_PurposeConsents", null);
            // Only the first 11 characters are read, and a missing or shorter string gives an
            // empty list; for example "10110000000" yields purposes 1, 3 and 4, joined as "1,3,4".
            if (purposeConsents != null && 11 <= purposeConsents.length()) {
                for (int index = 0; index < 11; index++) {
                    if (purposeConsents.charAt(index) == '1') {
                        purposes.add(String.valueOf(index + 1));
                    }
                }
            }
            String purposesJoined = TextUtils.join(",", purposes);

            // Numbers of the opted-in special features
            ArrayList<String> specialFeatures = new ArrayList<>();
            String specialFeatureOptIns = defaultSharedPreferences.getString("IABTCF_SpecialFeaturesOptIns", null);
            // Same scheme for the first two special-feature flags: "01" yields "2", and "11"
            // yields "1,2".
            if (specialFeatureOptIns != null && 2 <= specialFeatureOptIns.length()) {
                for (int index = 0; index < 2; index++) {
                    if (specialFeatureOptIns.charAt(index) == '1') {
                        specialFeatures.add(String.valueOf(index + 1));
                    }
                }
            }
            String specialFeaturesJoined = TextUtils.join(",", specialFeatures);

            ArrayList<String> groups = new ArrayList<>();
            // Each group keeps only status 0 or 1, and any other value drops it; for example
            // A0001=1, C0001=0 and C0002=-1 give "ago:1,c1:0".
            int agoraConsent = oneTrustSdk.getGroupConsent("A0001");
            if (agoraConsent == 0 || agoraConsent == 1) {
                groups.add("ago:" + agoraConsent);
            }
            int group1Consent = oneTrustSdk.getGroupConsent("C0001");
            if (group1Consent == 0 || group1Consent == 1) {
                groups.add("c1:" + group1Consent);
            }
            int group2Consent = oneTrustSdk.getGroupConsent("C0002");
            if (group2Consent == 0 || group2Consent == 1) {
                groups.add("c2:" + group2Consent);
            }
            int group3Consent = oneTrustSdk.getGroupConsent("C0003");
            if (group3Consent == 0 || group3Consent == 1) {
                groups.add("c3:" + group3Consent);
            }
            int group4Consent = oneTrustSdk.getGroupConsent("C0004");
            if (group4Consent == 0 || group4Consent == 1) {
                groups.add("c4:" + group4Consent);
            }
            String groupsJoined = TextUtils.join(",", groups);

            String storedAll = defaultSharedPreferences.getString("TCF_all", null);
            // The combined value from IntMath.concat is compared with the stored TCF_all, so the
            // four keys are rewritten together, and only when anything differs.
            String combined = IntMath.concat(purposesJoined, specialFeaturesJoined, groupsJoined);
            if (!Objects.equals(storedAll, combined)) {
                tcfEditor.putString("TCF_c", purposesJoined);
                tcfEditor.putString("TCF_sf", specialFeaturesJoined);
                tcfEditor.putString("TCF_cs", groupsJoined);
                tcfEditor.putString("TCF_all", combined);
                tcfEditor.apply();
            }
            // finish runs after apply() has queued the preference writes, so the stored values are
            // already in memory when the host closes.
            rodoActivity.setResult(!manual ? -1 : 0);
            rodoActivity.finish();
        }

    }
}
