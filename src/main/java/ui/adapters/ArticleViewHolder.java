/*
 * Holds the views of one article row, plus the helpers it needs, which are fetched from the global
 * app component at construction. It computes an image format prefix from the screen width and
 * builds a regular-weight typeface span once per holder. The expanded and read flags are plain
 * mutable state left to the adapter.
 */
package ui.adapters;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import app.App;
import app.core.FontSizeSettings;
import app.core.ImageUrlBuilder;
import app.di.AppComponent;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Starts false and is changed only by outside code; nothing here reads it.
     */
    public boolean expanded;
    public boolean read;

    public ImageUrlBuilder settings;
    public FontSizeSettings r3Store;
    public final Activity activity;
    public final String sourceName;
    public final CalligraphyTypefaceSpan typefaceSpan;
    public final View separator;
    public final TextView timeView;
    public final WebView webView;
    public final TextView contentView;

    public ArticleViewHolder(Activity activity, View view) {
        super(view);
        // Needs the app component to be ready before any holder is created.
        AppComponent appComponent = App.getComponent();
        this.settings = (ImageUrlBuilder) appComponent.imageUrlBuilderProvider.get();
        this.r3Store = (FontSizeSettings) appComponent.fontSizeSettingsProvider.get();
        this.activity = activity;
        ImageUrlBuilder settings = this.settings;
        settings.getClass();
        // Uses the screen width as read at construction, so later width changes do not reach this
        // holder.
        this.sourceName = settings.getImageFormatPrefix2(6, PlotekApplication.screenWidth);
        // The font path comes from a string resource and is loaded from the activity's assets.
        this.typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(activity.getAssets(), activity.getString(R.string.roboto_regular)));
        this.separator = view.findViewById(R.id.separator);
        // Time and title ids come from another library's R class, so the row layout must declare
        // views with those ids, or these fields are null.
        this.timeView = (TextView) view.findViewById(com.gemius.sdk.R.id.time);
        this.webView = (WebView) view.findViewById(R.id.webview);
        this.contentView = (TextView) view.findViewById(R.id.content);
    }

}
