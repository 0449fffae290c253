/*
 * Holds one SimpleDraweeView image cell for a gallery grid.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public class GalleryGridImageVH extends RecyclerView.ViewHolder {

    @BindView(R.id.image) public SimpleDraweeView image;

    public GalleryGridImageVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
