// Stand-in for the consent library's UI.mobiledatautils.MobileDataUtils (not served).
package com.lansano.otpublishers.headless.UI.mobiledatautils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Internal.OTStringUtils;

public final class MobileDataUtils {

    /** Keeps one consent sheet under tag: an earlier one still shown is dismissed. */
    public static void setupContainer(DialogFragment fragment, FragmentActivity activity, String tag) {
        if (activity == null) {
            return;
        }
        Fragment previous = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (previous instanceof DialogFragment && previous != fragment) {
            ((DialogFragment) previous).dismissAllowingStateLoss();
        }
    }

    /** True when context is there and, if an activity, not finishing (tag names the caller). */
    public static boolean isValidContext(Context context, String tag) {
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }

    public static void applyLinkColor(String color, TextView view) {
        if (!OTStringUtils.isNullOrEmpty(color)) {
            view.setTextColor(Color.parseColor(color));
        }
    }

    public static void applyDividerColor(String color, View divider) {
        if (!OTStringUtils.isNullOrEmpty(color)) {
            divider.setBackgroundColor(Color.parseColor(color));
        }
    }
}
