/*
 * Holds an article subtitle's TextView, along with font size settings from the app component and a
 * Roboto Regular typeface span loaded through the activity's assets. Everything is prepared in the
 * constructor. The span is built on every device, and nothing is bound here.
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

public final class SubtitleViewHolder extends RecyclerView.ViewHolder {

    public final Activity activity;
    public final CalligraphyTypefaceSpan typefaceSpan;
    public final TextView subtitle;

    public FontSizeSettings textProvider;

    public SubtitleViewHolder(Activity activity, View itemView) {
        super(itemView);

        this.textProvider = App.component().fontSizeSettingsProvider.get();
        this.activity = activity;

        this.typefaceSpan = new CalligraphyTypefaceSpan(
                TypefaceUtils.load(activity.getAssets(), activity.getString(R.string.roboto_regular)));

        this.subtitle = itemView.findViewById(R.id.subtitle);
    }
}
