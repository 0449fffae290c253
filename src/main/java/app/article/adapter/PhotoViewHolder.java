/*
 * Holds the photo view, root view and context of one PhotoGalleryAdapter row, plus an
 * ImageUrlBuilder taken from the app component; that field initializer runs before the constructor
 * body.
 */
package app.article.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.App;
import app.core.ImageUrlBuilder;

import pl.evdedex.plotek.R;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public final SimpleDraweeView photo;
    public final View rootView;

    public PhotoViewHolder(View itemView) {
        super(itemView);

        photo = itemView.findViewById(R.id.photo);
        rootView = itemView;
        context = rootView.getContext();
    }

    public ImageUrlBuilder imageUrlResolver = (ImageUrlBuilder) App.getAppComponent().imageUrlBuilderProvider.get();
}
