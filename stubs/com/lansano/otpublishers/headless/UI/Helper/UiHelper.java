// Stand-in for the consent library's UI.Helper.UiHelper (not served).
package com.lansano.otpublishers.headless.UI.Helper;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UiHelper {

    /** Opens the sheet of dialog fully expanded; without a dialog there is nothing to lay out. */
    public static void setDialogLayout(Context context, BottomSheetDialog dialog) {
        if (dialog == null) {
            return;
        }
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public static void setText(Context context, TextView view, String text) {
        TextPropertyHelper.setStyledText(context, view, text);
    }

    /** The purpose groups a list can be filtered by: those with an id. */
    public static JSONArray getPurposeList(JSONArray groups) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if (group != null && group.has("groupId")) {
                list.put(group);
            }
        }
        return list;
    }
}
