// Stand-in for the consent library's Public.OTEventListener (not served): the app's listener of
// consent UI events. Every event has an empty default.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

/**
 * Subclasses override only the callbacks they need, since the class is abstract yet declares no
 * abstract method.
 */
public abstract class OTEventListener {

    public void onShowBanner(OTUIDisplayReason reason) {
    }

    public void onHideBanner() {
    }

    public void onBannerClickedRejectAll() {
    }

    public void onBannerClickedAcceptAll() {
    }

    public void onShowPreferenceCenter(OTUIDisplayReason reason) {
    }

    public void onHidePreferenceCenter() {
    }

    public void onPreferenceCenterAcceptAll() {
    }

    public void onPreferenceCenterRejectAll() {
    }

    public void onVendorConfirmChoices() {
    }

    public void onPreferenceCenterConfirmChoices() {
    }

    public void onShowVendorList() {
    }

    public void onHideVendorList() {
    }

    public void allSDKViewsDismissed(String interactionType) {
    }

    public void onPreferenceCenterPurposeConsentChanged(String purposeId, int status) {
    }

    public void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int status) {
    }

    public void onVendorListVendorConsentChanged(String vendorId, int status) {
    }

    public void onVendorListVendorLegitimateInterestChanged(String vendorId, int status) {
    }
}
