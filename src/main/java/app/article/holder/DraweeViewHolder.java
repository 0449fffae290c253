/*
 * Holds one Fresco image view for an article image; ImageLoadListener type 0 sets its aspect ratio
 * after the image loads.
 */
package app.article.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public final class DraweeViewHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView draweeView;

    public DraweeViewHolder(View itemView) {
        super(itemView);
        draweeView = (SimpleDraweeView) itemView.findViewById(R.id.drawee_view);
    }
}
