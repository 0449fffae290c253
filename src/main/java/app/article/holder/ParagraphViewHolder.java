/*
 * Holds one article paragraph's TextView, along with font size settings and a Roboto Regular
 * typeface span. Both are prepared in the constructor for the code that binds the paragraph. The
 * activity supplies the assets and the string used to load the typeface.
 */
package app.article.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import app.core.FontSizeSettings;
import app.App;
import pl.evdedex.plotek.R;

public final class ParagraphViewHolder extends RecyclerView.ViewHolder {

    public final Activity activity;
    public final TextView paragraph;
    public final CalligraphyTypefaceSpan typefaceSpan;

    public FontSizeSettings textProvider;

    public ParagraphViewHolder(Activity activity, View itemView) {
        super(itemView);

        this.paragraph = itemView.findViewById(R.id.paragraph);
        this.textProvider = App.component().fontSizeSettingsProvider.get();
        this.activity = activity;
        this.typefaceSpan = new CalligraphyTypefaceSpan(
                TypefaceUtils.load(activity.getAssets(), activity.getString(R.string.roboto_regular)));
    }
}
