/*
 * Holds a photo gallery block: a header count label, a SnappingRecyclerView, the title string
 * passed in by the caller and the item view's context. The constructor only stores these. selected
 * starts false, and nothing here changes it.
 */
package app.article.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

public final class PhotosGalleryViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final TextView headerCount;
    public final SnappingRecyclerView recyclerView;
    public final String titleText;

    public boolean selected;

    public PhotosGalleryViewHolder(View itemView, final String title) {
        super(itemView);

        this.headerCount = itemView.findViewById(R.id.photosHeaderCount);
        this.recyclerView = itemView.findViewById(R.id.recyclerView);
        ImageView icon = itemView.findViewById(R.id.gallery_icon);
        TextView titleView = itemView.findViewById(R.id.photosHeaderTitle);

        this.context = itemView.getContext();
        this.titleText = title;

    }
}
