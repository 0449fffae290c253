/*
 * Holds the single TextView, looked up by photosHeaderCount, that shows a photo section's count.
 */
package app.article.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.evdedex.plotek.R;

public final class PhotosHeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextView photosHeaderCount;

    public PhotosHeaderViewHolder(View itemView) {
        super(itemView);

        this.photosHeaderCount = itemView.findViewById(R.id.photosHeaderCount);
    }
}
