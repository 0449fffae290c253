package com.lansano.otpublishers.headless.gcm;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.gcm.consent.OTGoogleConsentModeData;
import com.lansano.otpublishers.headless.gcm.consent.OTSDKStatus;
import com.lansano.otpublishers.headless.gcm.firebase.FirebaseConsentHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import lf.l_2;

import mf.i0_2;

public final class FirebaseAnalyticsConsent {

    public final FirebaseConsentHelper firebaseHelper = new FirebaseConsentHelper();

    /**
     * Pushes the OneTrust consent state to Firebase Analytics; each failed precondition is logged
     * and returns before any consent is sent.
     */
    public final void updateFirebaseConsent(Context context) {

        // Checked first, so no Firebase call is made when the library is absent.
        if (!FirebaseConsentHelper.isFirebaseAvailable()) {
            OTLogger.log("Firebase Analytics SDK not found in dependencies");
            return;
        }

        OTGoogleConsentModeData consentData = ConsentModeDataProvider.getConsentModeData(context);

        // Returns here so consent from an uninitialized SDK is never sent.
        if (consentData.getSdkStatus() == OTSDKStatus.NOT_INITIALIZED) {
            OTLogger.log("Set Firebase Analytics Consent failed, OneTrust SDK not initialized");
            return;
        }

        // Initialization must succeed before updateConsentMode; an error result ends the call.
        FirebaseConsentHelper.FirebaseResult firebaseResult = firebaseHelper.initialize(context);
        if (firebaseResult instanceof FirebaseConsentHelper.FirebaseResult.FirebaseError) {
            OTLogger.log("Failed to initialize Firebase Analytics: " + ((FirebaseConsentHelper.FirebaseResult.FirebaseError) firebaseResult).getMessage());
            return;
        }

        l_2[] consentParams = new l_2[]{
                new l_2("ANALYTICS_STORAGE", consentData.getConsentType().getAnalyticsStorage()),
                new l_2("AD_STORAGE", consentData.getConsentType().getAdStorage()),
                new l_2("AD_USER_DATA", consentData.getConsentType().getAdUserData()),
                new l_2("AD_PERSONALIZATION", consentData.getConsentType().getAdPersonalization())
        };

        // Consent type name -> consent status, in insertion order
        Map consentMap = new LinkedHashMap<>(i0_2.a(4));
        // The four type names are distinct, so no entry is overwritten.
        for (l_2 consentParam : consentParams) {
            consentMap.put(consentParam.a, consentParam.b);
        }

        FirebaseConsentHelper.FirebaseResult consentResult = firebaseHelper.updateConsentMode(consentMap);

        if (consentResult instanceof FirebaseConsentHelper.FirebaseResult.FirebaseSuccess) {
            return;
        }
    }
}
