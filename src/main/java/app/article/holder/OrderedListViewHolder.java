/*
 * Holds the views of one ordered-list item: its position label, its text and its bullet container.
 * The constructor also takes the font size settings from the app component and builds a Roboto
 * Regular typeface span from the activity's assets for the code that binds the item. Nothing is
 * bound here.
 */
package app.article.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import app.core.FontSizeSettings;
import app.App;
import pl.evdedex.plotek.R;

public final class OrderedListViewHolder extends RecyclerView.ViewHolder {

    public final Activity activity;
    public final TextView text;
    public final TextView position;
    public final LinearLayout bulletContainer;
    /**
     * Built on every device, unlike the tablet-only span in the article and photo holders.
     */
    public final CalligraphyTypefaceSpan typefaceSpan;

    public FontSizeSettings textProvider;

    public OrderedListViewHolder(Activity activity, View itemView) {
        super(itemView);

        this.textProvider = App.component().fontSizeSettingsProvider.get();
        this.position = itemView.findViewById(R.id.position);
        this.text = itemView.findViewById(com.gemius.sdk.R.id.text);
        this.bulletContainer = itemView.findViewById(R.id.orderedBulletContainer);
        this.activity = activity;
        this.typefaceSpan = new CalligraphyTypefaceSpan(
                TypefaceUtils.load(activity.getAssets(), activity.getString(R.string.roboto_regular)));
    }
}
