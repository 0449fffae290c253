/*
 * Pushes the app's stored consent choices into Firebase Analytics. updateFirebaseConsent checks
 * three things in order: that Firebase is available, that the consent-mode data does not report
 * NOT_INITIALIZED, and that the helper initializes. If any check fails, it logs and returns
 * without changing consent. Otherwise it copies four consent statuses into a map and passes them
 * to the helper's updateConsentMode.
 */
package com.lansano.otpublishers.headless.gcm;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.gcm.consent.OTGoogleConsentModeData;
import com.lansano.otpublishers.headless.gcm.consent.OTSDKStatus;
import com.lansano.otpublishers.headless.gcm.firebase.FirebaseConsentHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class FirebaseAnalyticsConsent {

    /**
     * updateFirebaseConsent calls initialize on this helper before each updateConsentMode call on
     * it.
     */
    public final FirebaseConsentHelper firebaseHelper = new FirebaseConsentHelper();

    public final void updateFirebaseConsent(Context context) {

        if (!FirebaseConsentHelper.isFirebaseAvailable()) {
            OTLogger.log("Firebase Analytics SDK not found in dependencies");
            return;
        }

        OTGoogleConsentModeData consentData = ConsentModeDataProvider.getConsentModeData(context);

        // Only NOT_INITIALIZED stops here; any other status goes on to initialization.
        if (consentData.getSdkStatus() == OTSDKStatus.NOT_INITIALIZED) {
            OTLogger.log("Set Firebase Analytics Consent failed, OneTrust SDK not initialized");
            return;
        }

        FirebaseConsentHelper.FirebaseResult firebaseResult = firebaseHelper.initialize(context);
        if (firebaseResult instanceof FirebaseConsentHelper.FirebaseResult.FirebaseError) {
            OTLogger.log("Failed to initialize Firebase Analytics: " + ((FirebaseConsentHelper.FirebaseResult.FirebaseError) firebaseResult).getMessage());
            return;
        }

        // The values are passed exactly as getConsentType returns them, with no conversion; the
        // helper receives these key strings as they stand.
        Pair[] consentParams = new Pair[]{
                new Pair("ANALYTICS_STORAGE", consentData.getConsentType().getAnalyticsStorage()),
                new Pair("AD_STORAGE", consentData.getConsentType().getAdStorage()),
                new Pair("AD_USER_DATA", consentData.getConsentType().getAdUserData()),
                new Pair("AD_PERSONALIZATION", consentData.getConsentType().getAdPersonalization())
        };

        // Consent type name -> consent status, in insertion order
        Map consentMap = new LinkedHashMap<>(MapsKt.mapCapacity(4));
        // The four keys are distinct, so no put overwrites another and the map ends with four
        // entries in this order.
        for (Pair consentParam : consentParams) {
            consentMap.put(consentParam.getFirst(), consentParam.getSecond());
        }

        FirebaseConsentHelper.FirebaseResult consentResult = firebaseHelper.updateConsentMode(consentMap);

        // Success needs no logging; a result that is neither success nor error is ignored without
        // a log entry.
        if (consentResult instanceof FirebaseConsentHelper.FirebaseResult.FirebaseSuccess) {
            return;
        }
        if (consentResult instanceof FirebaseConsentHelper.FirebaseResult.FirebaseError) {
            OTLogger.log("Failed to update Firebase Analytics consent: " + ((FirebaseConsentHelper.FirebaseResult.FirebaseError) consentResult).getMessage());
        }
    }
}
