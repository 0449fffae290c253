// Stand-in for the consent library's Internal.Helper.RtlHelper (not served).
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.view.View;

public final class RtlHelper {

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
