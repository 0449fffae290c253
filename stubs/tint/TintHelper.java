// Stands in for the MaterialDialogs library's tint helper (MDTintHelper).
package tint;

import android.content.res.ColorStateList;
import android.widget.EditText;

public final class TintHelper {
    public static void setTint(EditText editText, int color) {
        editText.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
