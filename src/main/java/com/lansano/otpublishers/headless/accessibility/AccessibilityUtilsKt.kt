@file:JvmName("AccessibilityUtilsKt")

package com.lansano.otpublishers.headless.accessibility

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.fragment.app.FragmentActivity

import com.lansano.otpublishers.headless.Internal.Log.OTLogger

// Function to announce text on the screen with a delay (500ms)
fun announceFragmentText(context: FragmentActivity, text: String) {
    // getAccessibilityManager returns null when accessibility is off, so nothing is posted then.
    val am = getAccessibilityManager(context)

    if (am != null && am.isEnabled) {
        // The event is built and sent only when the 500 ms delay ends, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(text)
            am.sendAccessibilityEvent(event)
        }, 500)
    }
}


// Builds the alphabet filter label, replacing <X> and <Y> with the first and last characters of the button label
fun buildAlphabetFilterLabel(
    alphabetFilterAriaLabel: String,
    buttonLabel: String,
    isRTL: Boolean,
    isSelectedElseUnSelect: Boolean,
    usePreText: Boolean,
    selectedText: String,
): String {
    // buttonLabel must be non-empty, because first() and last() throw on an empty string. For
    // example, "<X> to <Y>" with "A-E" gives "A to E", and with "A" gives "A to A".
    val finalLabel = alphabetFilterAriaLabel
        .replace("<X>", buttonLabel.first().toString(), ignoreCase = false)
        .replace("<Y>", buttonLabel.last().toString(), ignoreCase = false)

    // The prefix is added only when all three flags are true. For example, selectedText "Selected"
    // gives "Selected. A to E".
    return if (usePreText && isRTL && isSelectedElseUnSelect) {
        composeAriaLabel(finalLabel, usePreText, isRTL, isSelectedElseUnSelect, selectedText)
    } else {
        finalLabel
    }
}

// Prefixes the aria-label text with the selected text when all flags are set
fun composeAriaLabel(
    ariaLabel: String,
    usePreText: Boolean,
    isRTL: Boolean,
    isSelectedElseUnSelect: Boolean,
    selectedText: String
): String {
    return if (usePreText && isRTL && isSelectedElseUnSelect) {
        "$selectedText. $ariaLabel"
    } else {
        ariaLabel
    }
}

// Function to get the AccessibilityManager instance, or null if accessibility is disabled
fun getAccessibilityManager(context: Context): AccessibilityManager? {
    // A null result means accessibility is disabled, so callers' null checks also cover the
    // enabled state.
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    return if (accessibilityManager.isEnabled) accessibilityManager else null
}

// Function to check if accessibility is enabled and not on an Amazon TV device
fun isAccessibilityEnabled(context: Context): Boolean {
    // This and isAccessibilityUsable never both return true. Both return false when accessibility
    // is off.
    val isEnabled = getAccessibilityManager(context) != null && !isAmazonTvDevice(context)
    OTLogger.d("otSDKAccessibilityLog", "Accessibility enabled = $isEnabled")
    return isEnabled
}

// Function to check if accessibility is enabled on an Amazon TV device
fun isAccessibilityUsable(context: Context): Boolean {
    val isUsable = getAccessibilityManager(context) != null && isAmazonTvDevice(context)
    return isUsable
}

// Function to check if accessibility and touch exploration are both enabled
fun isScreenReaderActive(context: Context): Boolean {
    // This reads the manager directly. It is true only when touch exploration is also on.
    val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    return am != null && am.isEnabled && am.isTouchExplorationEnabled
}

// Function to interrupt ongoing accessibility announcements
fun interruptAnnouncements(context: FragmentActivity) {
    val am = getAccessibilityManager(context)
    if (am != null && am.isEnabled) {
        am.interrupt()  // Properly calls the interrupt method on AccessibilityManager
    }
}

// Function to announce text on the screen with a short delay (100ms)
fun announceWithShortDelay(context: Context, text: String) {
    val am = getAccessibilityManager(context)
    if (am != null && am.isEnabled) {
        Handler(Looper.getMainLooper()).postDelayed({
            // The same text is set as both event text and contentDescription.
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
                this.text.add(text)
                contentDescription=text
            }
            am.sendAccessibilityEvent(event)
        }, 100)
    }
}

// Function to announce text on the screen with a delay (500ms)
fun announceWithDelay(context: Context, text: String) {
    val am = getAccessibilityManager(context)

    if (am != null && am.isEnabled) {
        Handler(Looper.getMainLooper()).postDelayed({
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
                this.text.add(text)
                contentDescription=text
            }
            am.sendAccessibilityEvent(event)
        }, 500)
    }
}

// Utility function to join strings with a delimiter
fun joinLabels(first: String?, second: String?): String {
    // Null and empty inputs both count as absent.
    val x = if (first.isNullOrEmpty()) "" else first
    val y = if (second.isNullOrEmpty()) "" else second
    // The separator is a period and three spaces, used only when both parts are present. For
    // example, ("Name", "On") gives "Name.   On", and (null, "On") gives "On".
    return if (x.isNotEmpty() && y.isNotEmpty()) "$x.   $y" else x + y
}

// Function to check if the device is an Amazon TV
fun isAmazonTvDevice(context: Context): Boolean {
    val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    // Both the TV UI mode and the manufacturer "Amazon" (case-insensitive) are required.
    return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
            Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
}
