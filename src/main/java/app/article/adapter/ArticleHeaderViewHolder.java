/*
 * Holds the views of an article header row and uses an instance initializer to get an image URL
 * builder and an event bus from the app component. That initializer runs after super(itemView) and
 * before the rest of the constructor body, so both fields are set before the view lookups run.
 */
package app.article.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gemius.sdk.R;

import app.App;
import org.greenrobot.eventbus.EventBus;
import app.core.ImageUrlBuilder;
import app.di.AppComponent;

public final class ArticleHeaderViewHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView photo;
    public final TextView title;
    public final TextView contentMarketingLabel;
    public final View rootView;
    /**
     * Taken from the root view, so it is the context the row was inflated with.
     */
    public final Context context;

    public ArticleHeaderViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        contentMarketingLabel = itemView.findViewById(pl.evdedex.plotek.R.id.content_marketing_label);
        RelativeLayout borderContainer = itemView.findViewById(pl.evdedex.plotek.R.id.border_container);

        photo = itemView.findViewById(pl.evdedex.plotek.R.id.article_photo);

        this.rootView = itemView;
        context = rootView.getContext();
    }

    public ImageUrlBuilder imageUrlResolver;
    public EventBus settings;

    {
        AppComponent component = App.getAppComponent();

        imageUrlResolver = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        settings = (EventBus) component.eventBusProvider.get();
    }

}
