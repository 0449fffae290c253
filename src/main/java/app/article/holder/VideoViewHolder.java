/*
 * Holds the container and preview image of an embedded video row, plus the caller-supplied context
 * for binding code.
 */
package app.article.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public final FrameLayout container;
    public final SimpleDraweeView videoPhoto;
    public final Context context;

    public VideoViewHolder(View itemView, Context context) {
        super(itemView);
        this.container = (FrameLayout) itemView.findViewById(R.id.container);
        this.videoPhoto = (SimpleDraweeView) itemView.findViewById(R.id.videoPhoto);
        this.context = context;
    }
}
