/*
 * Offers four font sizes, each with a label, a string resource and a size offset. The constructor
 * picks the one whose label matches "font_size_item_key" in AppSettings. An empty stored value
 * means "normal", and a label that matches none of the four also falls back to "normal" at index
 * 1.
 */
package app.core;

import android.text.TextUtils;

import java.util.ArrayList;

import app.core2.ViewUtils;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.LabeledRange;

import app.App;

public final class FontSizeSettings {
    public AppSettings settings;
    public final ArrayList<LabeledRange> fontSizes;
    public LabeledRange selectedFontSize;

    public FontSizeSettings() {
        this.fontSizes = new ArrayList<LabeledRange>();
        this.settings = (AppSettings) App.getComponent().appSettingsProvider.get();

        fontSizes.add(new LabeledRange("small", R.string.font_size_small, -2));
        fontSizes.add(new LabeledRange("normal", R.string.font_size_normal, 0));
        fontSizes.add(new LabeledRange("big", R.string.font_size_big, 3));
        fontSizes.add(new LabeledRange("very_big", R.string.font_size_very_big, 6));

        final String storedString = this.settings.getStoredString("font_size_item_key");

        String s = null;
        if (!TextUtils.isEmpty((CharSequence) storedString)) {
            s = storedString;
        } else {
            s = "normal";
        }

        for (final LabeledRange selectedFontSize : fontSizes) {
            if (selectedFontSize.label != null && s != null && selectedFontSize.label.equals(s)) {
                this.selectedFontSize = selectedFontSize;
                return;
            }
        }
        this.selectedFontSize = fontSizes.get(1);
    }

    public final float getFontScale() {
        // Passes the selected offset through ViewUtils.dpToPx, e.g. 3 for "big" and 0 for
        // "normal".
        return ViewUtils.dpToPx(this.selectedFontSize.end);
    }
}
