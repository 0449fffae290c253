/*
 * Holds the single SimpleDraweeView that shows a GIF row.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public class GifViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.gifView) public SimpleDraweeView gifView;

    public GifViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

}
