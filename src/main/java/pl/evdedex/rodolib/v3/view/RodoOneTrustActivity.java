package pl.evdedex.rodolib.v3.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomappbar.b_2;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import app.consent2.ConsentEventListener;
import app.consent2.ConsentHost;
import app.consent2.ConsentManager;
import app.consent2.OneTrustSdk;
import app.prefs.RodoPreferences;

/**
 * The OneTrust consent screen: starts the consent SDK for the domain id it was opened with and
 * shows its banner (the preference centre once a choice is saved). ConsentManager stores the
 * result and closes the screen when the user has chosen or the banner or the preference centre
 * is hidden.
 */
public class RodoOneTrustActivity extends AppCompatActivity implements ConsentHost {

    public static final String EXTRA_DOMAIN_ID = "ONETRUST_DOMAIN_ID";

    public ConsentComponents consentComponents;
    public ConsentManager consentManager;

    /** The stores the consent result is written to. */
    public static final class ConsentComponents {

        public final RodoPreferences agreementStore;
        public final OneTrustSdk oneTrustSdk;

        public ConsentComponents(RodoPreferences agreementStore, OneTrustSdk oneTrustSdk) {
            this.agreementStore = agreementStore;
            this.oneTrustSdk = oneTrustSdk;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String domainId = getIntent().getStringExtra(EXTRA_DOMAIN_ID);
        consentManager = new ConsentManager(this, domainId, this);
        consentComponents = new ConsentComponents(new RodoPreferences(this), consentManager.sdk);
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(this);
        sdk.addEventListener(new ConsentEventListener(new b_2(consentManager, 1)));
        if (savedInstanceState != null) {
            return;
        }
        sdk.startSDK("cdn.cookielaw.org", domainId, "pl", OneTrustSdk.SDK_PARAMS, new OTCallback() {
            @Override
            public void onSuccess(OTResponse response) {
                consentManager.sdk.initialized = true;
                if (sdk.shouldShowBanner()) {
                    sdk.showBannerUI(RodoOneTrustActivity.this);
                } else {
                    sdk.showPreferenceCenterUI(RodoOneTrustActivity.this);
                }
            }

            @Override
            public void onFailure(OTResponse response) {
                consentManager.applyConsent(true);
            }
        });
    }
}
