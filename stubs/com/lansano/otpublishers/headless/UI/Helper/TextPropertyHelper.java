// Stand-in for the consent library's UI.Helper.TextPropertyHelper (not served): applies text
// properties to views and passes UI events to the app's listener.
package com.lansano.otpublishers.headless.UI.Helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.lansano.otpublishers.headless.Internal.Event.EventHelper;
import com.lansano.otpublishers.headless.Internal.Event.OTEvent;
import com.lansano.otpublishers.headless.Internal.OTStringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonStyleProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperties;

public final class TextPropertyHelper {

    /**
     * Passes event to listener by code: 1 banner shown, 2 banner hidden, 3/4 banner allow/reject
     * all, 5 preference centre shown, 6 hidden, 8/9 allow/reject all there, 10 its confirm,
     * 12 vendor list shown, 13 hidden, 14/19/20 vendor list confirm/allow/reject, 17 all views
     * dismissed; 7/11 a purpose's consent/legitimate interest, 15 a vendor's consent changed. Other codes have no listener method.
     */
    public static void sendEvent(OTEvent event, OTEventListener listener) {
        if (listener == null) {
            return;
        }
        switch (event.code) {
            case 1:
                listener.onShowBanner(event.reason);
                break;
            case 2:
                listener.onHideBanner();
                break;
            case 3:
                listener.onBannerClickedAcceptAll();
                break;
            case 4:
                listener.onBannerClickedRejectAll();
                break;
            case 5:
                listener.onShowPreferenceCenter(event.reason);
                break;
            case 6:
                listener.onHidePreferenceCenter();
                break;
            case 8:
                listener.onPreferenceCenterAcceptAll();
                break;
            case 9:
                listener.onPreferenceCenterRejectAll();
                break;
            case 10:
                listener.onPreferenceCenterConfirmChoices();
                break;
            case 12:
                listener.onShowVendorList();
                break;
            case 13:
                listener.onHideVendorList();
                break;
            case 14:
            case 19:
            case 20:
                listener.onVendorConfirmChoices();
                break;
            case 7:
                listener.onPreferenceCenterPurposeConsentChanged(event.pc, event.consentStatus);
                break;
            case 11:
                listener.onPreferenceCenterPurposeLegitimateInterestChanged(event.pc, event.consentStatus);
                break;
            case 15:
                listener.onVendorListVendorConsentChanged(event.pc, event.consentStatus);
                break;
            case 17:
                listener.allSDKViewsDismissed(event.interactionType);
                break;
            default:
                break;
        }
    }

    /** The app's typeface for otFontFamily, else family and style; then the size in sp. */
    public static void applyFontProperties(TextView view, FontProperties font, OTConfiguration configuration) {
        if (font == null) {
            return;
        }
        int style = FontProperties.getTypefaceStyle(view, font.fontStyle);
        Typeface typeface = configuration == null || OTStringUtils.isNullOrEmpty(font.otFontFamily) ? null
                : configuration.getOtTypeFaceMap(font.otFontFamily);
        if (typeface != null) {
            view.setTypeface(typeface);
        } else if (!OTStringUtils.isNullOrEmpty(font.fontFamily)) {
            view.setTypeface(Typeface.create(font.fontFamily, style));
        } else {
            TypefaceHelper.applyTypeface(view, style);
        }
        if (!OTStringUtils.isNullOrEmpty(font.fontSize)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(font.fontSize));
        }
    }

    public static void applyTextAlignment(TextView view, String alignment) {
        if (!OTStringUtils.isNullOrEmpty(alignment)) {
            view.setGravity(Integer.parseInt(alignment));
        }
    }

    /** The Gravity (as text) for "left", "center" or "right"; "" for anything else. */
    public static String getTextAlignment(String textAlign) {
        if ("left".equalsIgnoreCase(textAlign)) {
            return String.valueOf(Gravity.START);
        }
        if ("center".equalsIgnoreCase(textAlign)) {
            return String.valueOf(Gravity.CENTER_HORIZONTAL);
        }
        if ("right".equalsIgnoreCase(textAlign)) {
            return String.valueOf(Gravity.END);
        }
        return "";
    }

    /** Shows text, which may hold HTML markup. */
    public static void setStyledText(Context context, TextView view, String text) {
        view.setText(text == null ? null : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
    }

    public static void applyTextStyle(Context context, TextView view, String text) {
        setStyledText(context, view, text);
    }

    /** 11 (dark) when the device is in night mode, else 0 (light). */
    public static int getUiMode(Context context, OTConfiguration configuration) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? 11 : 0;
    }

    public static void applyFont(TextView view, FontProperties font, OTConfiguration configuration) {
        applyFontProperties(view, font, configuration);
    }

    /** The sheet opens fully expanded. */
    public static void adjustBottomSheet(FragmentActivity activity, BottomSheetDialog dialog) {
        UiHelper.setDialogLayout(activity, dialog);
    }

    public static void logEvent(OTEvent event, EventHelper helper) {
        sendEvent(event, helper == null ? null : helper.listener);
    }

    public static void applyFontStyle(TextView view, String fontStyle) {
        view.setTypeface(view.getTypeface(), FontProperties.getTypefaceStyle(view, fontStyle));
    }

    /** The activity's window width (width true) or height, in pixels. */
    public static int getScreenDimension(Activity activity, boolean width) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return width ? metrics.widthPixels : metrics.heightPixels;
    }

    /** The copy icon is read out with the text it copies. */
    public static void applyCopyText(ImageView view, String text) {
        view.setContentDescription(text);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /** The button's background colour and its font style. */
    public static void applyButtonStyle(Context context, Button button, ButtonStyleProperty style, String fontStyle, String buttonColor) {
        if (!OTStringUtils.isNullOrEmpty(buttonColor)) {
            button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(buttonColor)));
        }
        applyFontStyle(button, fontStyle);
    }

    /** Puts text (or the view's own text) on the clipboard. */
    public static void copyToClipboard(Context context, TextView view, String label) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, view.getText()));
    }

    /** The footer stays above the system navigation bar. */
    public static void setupFooter(LinearLayout footer, Context context) {
        footer.setFitsSystemWindows(true);
    }
}
