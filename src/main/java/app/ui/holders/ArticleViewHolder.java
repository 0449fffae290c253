/*
 * Caches the photo and title views of an article list row, along with its context, its root view
 * and an ImageUrlBuilder, so an adapter can bind the row without repeated view lookups.
 */
package app.ui.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageUrlBuilder;
import app.App;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final SimpleDraweeView photo;
    public final Context context;
    /**
     * Taken from the app-wide component each time a holder is built; it is not final, so it can be
     * reassigned after construction.
     */
    public ImageUrlBuilder presenter = (ImageUrlBuilder) App.getComponent().imageUrlBuilderProvider.get();
    public final View rootView;

    public ArticleViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        rootView = itemView;
        photo = (SimpleDraweeView) itemView.findViewById(R.id.article_photo);
        title = (TextView) itemView.findViewById(com.gemius.sdk.R.id.title);
    }
}
