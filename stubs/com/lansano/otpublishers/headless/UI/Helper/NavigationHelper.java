// Stand-in for the consent library's UI.Helper.NavigationHelper (not served).
package com.lansano.otpublishers.headless.UI.Helper;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Internal.Event.OTEvent;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import com.lansano.otpublishers.headless.Internal.OTStringUtils;

public final class NavigationHelper {

    /** Colours the text of a focused item. */
    public static void applyFocusColor(TextView view, String color) {
        if (!OTStringUtils.isNullOrEmpty(color)) {
            view.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * Closing the vendor list (tag says how) drops the unsaved vendor choices and tells the
     * listener the list is hidden.
     */
    public static void handleCloseAction(FragmentActivity activity, OTPublishersHeadlessSDK sdk, OTEventListener listener,
            String tag, OTConfiguration configuration) {
        if (sdk != null) {
            sdk.reInitVendorArray();
        }
        TextPropertyHelper.sendEvent(new OTEvent(13), listener);
    }
}
