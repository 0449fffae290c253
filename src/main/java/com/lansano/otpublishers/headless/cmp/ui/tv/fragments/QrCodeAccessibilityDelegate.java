/*
 * On an accessibility click, builds and shows a QrCodeDialogFragment for a
 * VendorDetailsTvFragment. The dialog gets the vendor's top-level "policyUrl" and the model's
 * privacyNoticeLabel as its link text. The dialog's static uiProperty is set from the fragment's
 * shared one before the dialog is shown.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class QrCodeAccessibilityDelegate extends View.AccessibilityDelegate {

    @NonNull
    public final VendorDetailsTvFragment fragment;

    public QrCodeAccessibilityDelegate(@NonNull VendorDetailsTvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean performAccessibilityAction(@NonNull View host, int action, @Nullable Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // Unlike the TvCmpFragment delegates, this reads "policyUrl" directly from vendorJson
            // and not from a nested "urls" object.
            String policyUrl = fragment.vendorJson != null ? fragment.vendorJson.optString("policyUrl") : null;
            String linkText = fragment.vendorDetailsModel != null ? fragment.vendorDetailsModel.privacyNoticeLabel : null;
            QrCodeDialogFragment qrCodeFragment = new QrCodeDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("OTTVQrCode", "QRCode");
            qrCodeFragment.setArguments(arguments);
            // url and linkText are set straight on the instance, so they are not stored in the
            // arguments Bundle.
            qrCodeFragment.url = policyUrl;
            qrCodeFragment.linkText = linkText;
            // uiProperty is static, so this assignment applies to every QrCodeDialogFragment, not
            // only the one shown here.
            QrCodeDialogFragment.uiProperty = VendorDetailsTvFragment.sharedUiProperty;
            // Shown through the child fragment manager, so the dialog belongs to this fragment.
            qrCodeFragment.show(fragment.getChildFragmentManager(), "QRCode");
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }

}
