/*
 * Holds a photo block made of a title, a WebView and a PhotoInfoLayout. The constructor also takes
 * the image URL builder, font size settings and event bus from the app component. The title
 * typeface span is created only on tablets, so binding code must handle a null span on phones.
 * bound starts false, and nothing here sets it.
 */
package app.article.holder;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import app.core.ImageUrlBuilder;
import app.core.FontSizeSettings;
import app.di.AppComponent;
import org.greenrobot.eventbus.EventBus;
import app.App;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.layout.PhotoInfoLayout;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final TextView title;
    public final WebView webView;
    public final PhotoInfoLayout photoInfo;
    public final Activity activity;
    public boolean bound = false;

    public CalligraphyTypefaceSpan typefaceSpan;
    public ImageUrlBuilder photoProvider;
    public FontSizeSettings textProvider;
    public EventBus eventBus;

    public PhotoViewHolder(Activity activity, View itemView) {
        super(itemView);

        // Looked up by photo_container, not by the photo_info_container id that the photo-info
        // holders use.
        this.photoInfo = itemView.findViewById(R.id.photo_container);
        this.title = itemView.findViewById(com.gemius.sdk.R.id.title);
        this.webView = itemView.findViewById(R.id.webview);

        AppComponent component = App.component();

        this.photoProvider = component.imageUrlBuilderProvider.get();
        this.textProvider = component.fontSizeSettingsProvider.get();
        this.eventBus = component.eventBusProvider.get();
        this.activity = activity;

        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            this.typefaceSpan = new CalligraphyTypefaceSpan(
                    TypefaceUtils.load(activity.getAssets(), activity.getString(R.string.roboto_regular)));
        }
    }
}
