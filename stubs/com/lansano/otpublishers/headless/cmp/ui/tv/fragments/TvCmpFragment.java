// Stand-in for the consent library's missing TV vendor details screen (cmp.ui.tv.fragments.
// TvCmpFragment, not served), with the members its checkbox and link helpers use.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

public class TvCmpFragment extends Fragment {

    public Context context;
    public OTPublishersHeadlessSDK sdk;
    public JSONObject vendorJson;
    public VendorDetailsModel vendorDetailsModel;
    public CheckBox consentCheckbox;
    public CheckBox legIntCheckbox;
    public boolean sendConsentUiEvents;
    public boolean sendLegIntUiEvents;

    /** The vendor's link texts. */
    public static final class VendorDetailsModel {

        public String privacyPolicyText;
        public String legIntClaimText;
    }

    /** Shows url as a QR code, titled text, since a TV cannot open links. */
    public void showQrCode(String url, String text) {
        QrCodeDialogFragment qr = new QrCodeDialogFragment();
        qr.setArguments(new Bundle());
        qr.url = url;
        qr.linkText = text;
        qr.show(getChildFragmentManager(), "OT_QR_CODE");
    }

    public static void onConsentToggle(TvCmpFragment f, CompoundButton button, boolean isChecked) {
        if (f.sdk != null && f.vendorJson != null) {
            f.sdk.updateVendorConsent("iab", f.vendorJson.optString("id"), isChecked);
        }
    }

    public static void onLegIntToggle(TvCmpFragment f, CompoundButton button, boolean isChecked) {
        if (f.sdk != null && f.vendorJson != null) {
            f.sdk.updateVendorConsent("iab-li", f.vendorJson.optString("id"), isChecked);
        }
    }
}
