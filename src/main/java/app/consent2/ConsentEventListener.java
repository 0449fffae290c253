/*
 * Receives callbacks from the OneTrust headless SDK's UI and passes them to one shared host.
 * Hiding the banner applies consent through the ConsentManager in the host's b field, and hiding
 * the preference center does the same through a ConsentDismissListener. Every accept-all,
 * reject-all and confirm-choices callback calls host.e().
 */
package app.consent2;

import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public final class ConsentEventListener extends OTEventListener {

    public final com.google.android.material.bottomappbar.b_2 host;

    public ConsentEventListener(com.google.android.material.bottomappbar.b_2 host) {
        this.host = host;
    }

    /**
     * Showing the banner or preference center needs no action here.
     */
    @Override
    public void onShowBanner(OTUIDisplayReason reason) {
    }

    @Override
    public void onHideBanner() {
        ((ConsentManager)host.b).applyConsent(true);
    }

    @Override
    public void onBannerClickedRejectAll() {
        host.e();
    }

    @Override
    public void onBannerClickedAcceptAll() {
        host.e();
    }

    @Override
    public void onShowPreferenceCenter(OTUIDisplayReason reason) {
    }

    @Override
    public void onHidePreferenceCenter() {
        // Wraps the same host, so this takes the same applyConsent(true) path as onHideBanner.
        new ConsentDismissListener(host).dismiss();
    }

    @Override
    public void onPreferenceCenterAcceptAll() {
        host.e();
    }

    @Override
    public void onPreferenceCenterRejectAll() {
        host.e();
    }

    @Override
    public void onVendorConfirmChoices() {
        host.e();
    }

    @Override
    public void onPreferenceCenterConfirmChoices() {
        host.e();
    }

    /**
     * Vendor-list show and hide, and each per-purpose or per-vendor toggle, are ignored; only
     * final choices and hides reach the host.
     */
    @Override
    public void onShowVendorList() {
    }

    @Override
    public void onHideVendorList() {
    }

    @Override
    public void allSDKViewsDismissed(String str) {
    }

    @Override
    public void onPreferenceCenterPurposeConsentChanged(String str, int i) {
    }

    @Override
    public void onPreferenceCenterPurposeLegitimateInterestChanged(String str, int i) {
    }

    @Override
    public void onVendorListVendorConsentChanged(String str, int i) {
    }

    @Override
    public void onVendorListVendorLegitimateInterestChanged(String str, int i) {
    }
}
