/*
 * Keeps the caller's context, an image URL builder from the app component and the PhotoInfoLayout
 * looked up by photo_info_container. No binding happens in this class.
 */
package app.article.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageUrlBuilder;
import app.App;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.layout.PhotoInfoLayout;

public final class PhotoInfoViewHolder extends RecyclerView.ViewHolder {

    public final PhotoInfoLayout photoInfo;
    public final Context context;
    public ImageUrlBuilder photoProvider;

    public PhotoInfoViewHolder(View itemView, Context context) {
        super(itemView);

        this.context = context;
        this.photoProvider = App.component().imageUrlBuilderProvider.get();
        this.photoInfo = itemView.findViewById(R.id.photo_info_container);
    }
}
