// Stand-in for the consent library's accessibility.AccessibilityUtils (not served): the helper
// object the TV screens hold, over the tree's AccessibilityUtilsKt functions.
package com.lansano.otpublishers.headless.accessibility;

import android.accessibilityservice.AccessibilityServiceInfo;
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

    /** The accessibility manager when accessibility is on, else null. */
    public static AccessibilityManager getEnabledManager(Context context) {
        return isAccessibilityEnabled(context) ? getAccessibilityManager(context) : null;
    }

    public static boolean isScreenReaderOn(Context context) {
        AccessibilityManager m = getEnabledManager(context);
        return m != null && !m.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
    }

    public static boolean isTouchExplorationOn(Context context) {
        AccessibilityManager m = getEnabledManager(context);
        return m != null && m.isTouchExplorationEnabled();
    }
}
