/*
 * Answers consent questions by combining a stored after-install flag with a consent store built
 * from two vendor id strings. The banner counts as dismissed only when the flag is set and the
 * store no longer asks for its dialog. Each acceptance check reloads the store's static consent
 * data before reading one vendor's status, and only GIVEN counts as accepted.
 */
package consent;

import android.content.Context;

import consent2.ConsentStatus;
import cmp.ConsentStore;

import java.util.Map;

import app.consent.ConsentChecker;
import app.prefs.RodoPreferences;

public final class ConsentManager implements ConsentChecker {

    public final RodoPreferences preferences;

    public final ConsentStore consentStore;

    public ConsentManager(Context context, String cmpPrimaryVendorIdString, String cmpSecondVendorIdString) {
        this.preferences = new RodoPreferences(context);
        this.consentStore = new ConsentStore(context, cmpPrimaryVendorIdString, cmpSecondVendorIdString);
    }

    @Override
    public final boolean isBannerDismissed() {
        // A missing flag defaults to false, so the banner counts as not dismissed whatever the
        // store says.
        if (!this.preferences.preferences.getBoolean("RODO_AGREEMENT_SHOWN_AFTER_INSTALL", false)) {
            return false;
        }
        return !this.consentStore.shouldShowConsentDialog();
    }

    @Override
    public final boolean hasAcceptedConsent() {
        ConsentStore consentStore = this.consentStore;
        boolean available = consentStore.available;
        boolean accepted = false;
        // An unavailable store yields false without loading anything.
        if (available) {
            ConsentStatus status;
            if (!available) {
                status = ConsentStatus.UNKNOWN;
            } else {
                // Load refreshes the static consent data before the first vendor's status is read
                // from it.
                consentStore.load();
                status = ConsentStatus.fromFirstVendor(ConsentStore.consentData);
            }
            status.getClass();
            if (status == ConsentStatus.GIVEN) {
                accepted = true;
            }
        }
        return accepted;
    }

    @Override
    public final boolean hasAcceptedAllConsent() {
        ConsentStore consentStore = this.consentStore;
        boolean available = consentStore.available;
        boolean accepted = false;
        // Also requires the store to report support, so unsupported setups always answer false.
        if (available && ConsentStore.isSupported()) {
            ConsentStatus status;
            if (!consentStore.available) {
                status = ConsentStatus.UNKNOWN;
            } else {
                consentStore.load();
                status = ConsentStatus.fromSecondVendor(ConsentStore.consentData);
            }
            status.getClass();
            if (status == ConsentStatus.GIVEN) {
                accepted = true;
            }
        }
        return accepted;
    }

    /**
     * Always null; callers must handle a null map.
     */
    @Override
    public final Map getExtraParams() {
        return null;
    }

}
