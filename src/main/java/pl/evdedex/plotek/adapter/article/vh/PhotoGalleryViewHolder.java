/*
 * Holds a photo gallery row: a count label, a SnappingRecyclerView of photos, a gallery icon and a
 * label. The constructor binds these views through ButterKnife and stores the view's context.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

public class PhotoGalleryViewHolder extends RecyclerView.ViewHolder
{
  @BindView(2131296843)
  public TextView count;
  @BindView(2131296877)
  public SnappingRecyclerView recyclerView;
  @BindView(2131296590)
  public ImageView galleryIcon;
  @BindView(2131296844)
  public TextView galleryLabel;
  public Context context;
  /**
   * Starts false; no code in this class changes it.
   */
  public boolean expanded;

  public PhotoGalleryViewHolder(View view)
  {
    super(view);
    ButterKnife.bind(this, view);
    context = view.getContext();
  }
}
