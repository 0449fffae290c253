/*
 * Holds the text view of a quote block. It also keeps the font size settings from the app
 * component and a typeface span loaded once from the activity's assets, so binding code can style
 * the quote without loading the font each time.
 */
package app.article.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import pl.evdedex.plotek.R;
import app.App;
import app.core.FontSizeSettings;

public final class QuoteViewHolder extends RecyclerView.ViewHolder {

    public final TextView quote;
    public final CalligraphyTypefaceSpan typefaceSpan;
    public final Activity activity;
    public FontSizeSettings settings;

    public QuoteViewHolder(Activity activity, View itemView) {
        super(itemView);
        settings = App.getComponent().fontSizeSettingsProvider.get();
        quote = (TextView) itemView.findViewById(R.id.quote);
        this.activity = activity;
        typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils
                .load(activity.getAssets(), activity.getString(R.string.roboto_regular)));
    }
}
