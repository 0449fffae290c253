/*
 * Holds a frame container and a Fresco SimpleDraweeView, and keeps the context passed in. Unlike
 * the injected holders, it runs only view binding.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public class UomVideoViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.container)
  public FrameLayout container;

  @BindView(R.id.video_photo)
  public SimpleDraweeView videoPhoto;

  public Context context;

  public UomVideoViewHolder(View itemView, Context context) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.context = context;

  }
}
