// Stand-in for the consent library's UI.TVUI.adapter.CheckBoxTintHelper (not served): tints a
// checkbox by state.
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.content.res.ColorStateList;
import android.widget.CheckBox;

public final class CheckBoxTintHelper {

    public static void applyTint(int[][] states, int[] colors, CheckBox checkBox) {
        checkBox.setButtonTintList(new ColorStateList(states, colors));
    }
}
