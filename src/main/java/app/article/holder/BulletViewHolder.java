/*
 * Holds the views of one bulleted list row in an article: the bullet marker, its text and its
 * container. It also keeps the activity, the font size settings from the app component, and a
 * typeface span built once from the font asset named by the roboto_regular string.
 */
package app.article.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import pl.evdedex.plotek.R;
import app.App;
import app.core.FontSizeSettings;

public final class BulletViewHolder extends RecyclerView.ViewHolder {

    public final View bullet;
    public final TextView text;
    public final LinearLayout bulletContainer;

    public final Activity activity;
    public FontSizeSettings settings;

    public final CalligraphyTypefaceSpan typefaceSpan;

    public BulletViewHolder(Activity activity, View itemView) {
        super(itemView);
        settings = App.getComponent().fontSizeSettingsProvider.get();
        bullet = itemView.findViewById(R.id.bullet);
        // This id comes from a library's R class rather than the app's, so the bullet layout must
        // declare the text view with that id.
        text = (TextView) itemView.findViewById(com.gemius.sdk.R.id.text);
        bulletContainer = (LinearLayout) itemView.findViewById(R.id.unorderedBulletContainer);
        this.activity = activity;
        // The span is built once per holder, so every bind can reuse it without reading the font
        // asset again.
        typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils
                .load(activity.getAssets(), activity.getString(R.string.roboto_regular)));
    }
}
