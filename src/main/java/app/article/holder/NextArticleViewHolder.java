/*
 * Binds a teaser for another article, made of a photo, a title and an arrow. The constructor takes
 * an event bus and an image URL builder from the app component and records the arrow's inflated
 * visibility. bind then sets the photo background and image, the title, the arrow state and a
 * title-container click listener, and marks the holder bound. The photo, title and arrow are set
 * on every bind, so recycled holders do not keep stale content.
 */
package app.article.holder;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.core.ImageUrlBuilder;
import app.di.AppComponent;
import app.analytics.PageViewTracker;
import org.greenrobot.eventbus.EventBus;
import app.App;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ui.layout.AnimatedArrowsLayout;

public final class NextArticleViewHolder extends RecyclerView.ViewHolder {

    public final View container;
    public final TextView title;
    public final View titleContainer;
    public final SimpleDraweeView photo;
    public final Context context;

    public EventBus eventBus;
    public ImageUrlBuilder photoProvider;
    public final AnimatedArrowsLayout arrow;
    /**
     * Captured right after inflation, so bind can restore the layout's own visibility instead of
     * forcing VISIBLE.
     */
    private final int arrowInflatedVisibility;

    public boolean bound;

    /*
     * Article layout holder without description
     */
    public NextArticleViewHolder(View itemView) {
        super(itemView);

        AppComponent component = App.component();

        PageViewTracker preferences = component.pageViewTrackerProvider.get();
        this.eventBus = component.eventBusProvider.get();
        this.photoProvider = component.imageUrlBuilderProvider.get();

        this.container = itemView;
        this.context = itemView.getContext();
        this.title = itemView.findViewById(R.id.next_article_title);
        this.photo = itemView.findViewById(R.id.next_article_photo);
        this.titleContainer = itemView.findViewById(R.id.next_article_title_container);
        this.arrow = itemView.findViewById(R.id.arrow_left);
        this.arrowInflatedVisibility = arrow.getVisibility();
    }

    public final void bind(final EntryItem item, boolean noArrows) {
        ImageConfig config = item.getPhotoImageConfig();

        // The background color is applied only when the image config carries one. Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        if (config != null && !TextUtils.isEmpty(config.getImageBackground())) {
            photo.setBackgroundColor(Color.parseColor(config.getImageBackground()));
        }

        // An empty photo URL hides the photo with GONE. Otherwise the builder receives 2 and the
        // stored URL, and the result is parsed and loaded.
        if (TextUtils.isEmpty(item.getPhotoUrl())) {
            photo.setVisibility(View.GONE);
        } else {
            photo.setVisibility(View.VISIBLE);
            photo.setImageURI(Uri.parse(photoProvider.buildImageUrl(
                    2, item.getPhotoUrl())));
        }

        // An empty title clears the text view.
        if (!TextUtils.isEmpty(item.getTitle())) {
            title.setText(item.getTitle());
        } else {
            title.setText("");
        }

        // The arrow is hidden when noArrows is true. It returns to its inflated visibility when noArrows is false.
        if (noArrows) {
            arrow.setVisibility(View.GONE);
        } else {
            arrow.setVisibility(arrowInflatedVisibility);
        }

        titleContainer.setOnClickListener(new com.google.android.material.datepicker.u_2(this, 19));

        // Only ever set to true in this class.
        this.bound = true;
    }
}
