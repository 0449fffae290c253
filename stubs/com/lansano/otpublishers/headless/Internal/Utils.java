// Stand-in for the consent library's Internal.Utils (not served).
package com.lansano.otpublishers.headless.Internal;

import android.content.Context;
import android.content.res.TypedArray;

public final class Utils {

    /** True when the context's theme is not an AppCompat theme, so one must be applied. */
    public static boolean needsAppCompatTheme(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimary});
        boolean has = a.hasValue(0);
        a.recycle();
        return !has;
    }
}
