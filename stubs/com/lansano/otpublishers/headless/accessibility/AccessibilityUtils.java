// Stand-in for the consent library's accessibility.AccessibilityUtils (not served): the helper
// object the TV screens hold, over the tree's AccessibilityUtilsKt functions.
package com.lansano.otpublishers.headless.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.FragmentActivity;

public final class AccessibilityUtils {

    public static AccessibilityManager getAccessibilityManager(Context context) {
        return AccessibilityUtilsKt.getAccessibilityManager(context);
    }

    public static void announceWithShortDelay(Context context, String text) {
        AccessibilityUtilsKt.announceWithShortDelay(context, text);
    }

    public static void interruptAnnouncements(FragmentActivity context) {
        AccessibilityUtilsKt.interruptAnnouncements(context);
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager m = getAccessibilityManager(context);
        return m != null && m.isEnabled();
    }
}
