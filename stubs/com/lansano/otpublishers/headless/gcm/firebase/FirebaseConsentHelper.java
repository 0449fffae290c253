// Stand-in for the consent library's gcm.firebase.FirebaseConsentHelper (not served). Firebase
// Analytics is a stand-in here too: the consent mode is kept in memory and sent nowhere.
package com.lansano.otpublishers.headless.gcm.firebase;

import android.content.Context;

import java.util.Map;

public final class FirebaseConsentHelper {

    /** The consent mode last set. */
    public static Map consentMode;

    public static boolean isFirebaseAvailable() {
        return true;
    }

    public FirebaseResult initialize(Context context) {
        return new FirebaseResult.FirebaseSuccess();
    }

    public FirebaseResult updateConsentMode(Map consent) {
        consentMode = consent;
        return new FirebaseResult.FirebaseSuccess();
    }

    public abstract static class FirebaseResult {

        public static final class FirebaseSuccess extends FirebaseResult {
        }

        public static final class FirebaseError extends FirebaseResult {

            public final String message;

            public FirebaseError(String message) {
                this.message = message;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
