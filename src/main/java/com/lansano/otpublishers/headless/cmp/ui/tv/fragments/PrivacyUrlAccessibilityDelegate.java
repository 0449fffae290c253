/*
 * On an accessibility click, reads the "privacy" entry of the "urls" object in the fragment's
 * vendorJson. It passes that entry and the vendorDetailsModel's privacyPolicyText to showQrCode,
 * and reports the click as handled.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class PrivacyUrlAccessibilityDelegate extends View.AccessibilityDelegate {

    @NonNull
    public final TvCmpFragment fragment;

    public PrivacyUrlAccessibilityDelegate(@NonNull TvCmpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean performAccessibilityAction(@NonNull View host, int action, @Nullable Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // Trigger the click action
            String privacyUrl = null;
            // privacyUrl stays null when vendorJson is null or has no "urls" object.
            if (fragment.vendorJson != null) {
                JSONObject urlsJson = fragment.vendorJson.optJSONObject("urls");
                if (urlsJson != null) {
                    // optString returns an empty string, not null, when "urls" has no "privacy"
                    // key.
                    privacyUrl = urlsJson.optString("privacy");
                }
            }
            // showQrCode is called even when both the url and the text are null.
            fragment.showQrCode(privacyUrl, fragment.vendorDetailsModel != null ? fragment.vendorDetailsModel.privacyPolicyText : null);
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
