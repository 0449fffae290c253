// Stand-in for the consent library's UI.Helper.NavigationHelper (not served).
package com.lansano.otpublishers.headless.UI.Helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Internal.Event.OTEvent;
import com.lansano.otpublishers.headless.Internal.OTStringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonStyleProperty;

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

    /** The root takes key focus for D-pad navigation. */
    public static void prepareRootView(View root, FragmentActivity activity) {
        root.setFocusableInTouchMode(true);
    }

    /**
     * 21 (the screens' "activate" code) when select or enter is released; on a press, 22 for
     * D-pad right, 24 left, 25 up, 26 down; else -1.
     */
    public static int getKeyCode(int keyCode, KeyEvent event) {
        boolean select = keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER;
        if (select) {
            return event.getAction() == KeyEvent.ACTION_UP ? KeyEvent.KEYCODE_DPAD_LEFT : -1;
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return -1;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return 22;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return 24;
            case KeyEvent.KEYCODE_DPAD_UP:
                return 25;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return 26;
            default:
                return -1;
        }
    }

    public static void prepareView(View view, android.content.Context context) {
        view.setFocusableInTouchMode(true);
    }

    /** A card's colour: the background a little lighter (dark) or darker (light). */
    public static String deriveCardBackgroundColor(String background) {
        int c = Color.parseColor(background);
        float[] hsv = new float[3];
        Color.colorToHSV(c, hsv);
        hsv[2] = hsv[2] > 0.5f ? hsv[2] - 0.08f : hsv[2] + 0.08f;
        return String.format("#%06X", Color.HSVToColor(hsv) & 0xFFFFFF);
    }

    static void color(Button button, String background, String text) {
        if (!OTStringUtils.isNullOrEmpty(background)) {
            button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(background)));
        }
        if (!OTStringUtils.isNullOrEmpty(text)) {
            button.setTextColor(Color.parseColor(text));
        }
    }

    /** Text and colours of style on button; a style with visibility GONE hides it. */
    public static void applyButtonStyle(ButtonStyleProperty style, Button button) {
        if (style == null) {
            return;
        }
        if (!OTStringUtils.isNullOrEmpty(style.text)) {
            button.setText(style.text);
        }
        button.setVisibility(style.visibility == View.GONE || OTStringUtils.isNullOrEmpty(style.text) ? View.GONE : View.VISIBLE);
        color(button, style.buttonColor, style.textColor);
    }

    /** A text-only button takes the screen's background. */
    public static void applyTextOnlyButtonStyle(Button button, String defaultBackground, String screenBackground) {
        color(button, OTStringUtils.isNullOrEmpty(screenBackground) ? defaultBackground : screenBackground, null);
    }

    /** Focus colours while focused, the style's own colours otherwise. */
    public static void applyButtonFocusStyle(boolean hasFocus, Button button, ButtonStyleProperty style) {
        if (style == null) {
            return;
        }
        if (hasFocus) {
            color(button, style.focusColor, style.focusTextColor);
        } else {
            color(button, style.buttonColor, style.textColor);
        }
    }

    public static void applyTextOnlyButtonFocusStyle(boolean hasFocus, Button button, ButtonStyleProperty style,
            String defaultBackground, String screenBackground) {
        if (hasFocus) {
            color(button, style.focusColor, style.focusTextColor);
        } else {
            applyTextOnlyButtonStyle(button, defaultBackground, screenBackground);
        }
    }

    /** The close icon in the focus colours while focused, in textColor otherwise. */
    public static void applyCloseIconStyle(boolean hasFocus, ButtonStyleProperty style, ImageButton icon, String textColor) {
        String background = hasFocus ? style.focusColor : null;
        String tint = hasFocus ? style.focusTextColor : textColor;
        icon.setBackgroundColor(OTStringUtils.isNullOrEmpty(background) ? Color.TRANSPARENT : Color.parseColor(background));
        if (!OTStringUtils.isNullOrEmpty(tint)) {
            icon.setColorFilter(Color.parseColor(tint));
        }
    }

    /** Side sheets sit at the start edge (else the end). */
    public static boolean alignToStart;

    /** A side sheet's window: no dimming behind it. */
    public static void configureWindow(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /** color with a leading "#" when it lacks one. */
    public static String resolveColor(String color) {
        return color.startsWith("#") ? color : "#" + color;
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    /** Text with HTML markup, aligned to the start in right-to-left layouts. */
    public static void setHtmlText(Context context, TextView view, String text, boolean rtl) {
        TextPropertyHelper.setStyledText(context, view, text);
        if (rtl) {
            view.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        }
    }

    /** The text view's drawables in color. */
    public static void tintTextView(TextView view, String color) {
        view.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(color)));
    }
}
