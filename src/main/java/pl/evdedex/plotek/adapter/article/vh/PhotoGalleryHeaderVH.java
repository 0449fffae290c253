/*
 * Holds the count TextView of a photo gallery header row, bound through ButterKnife; it has no
 * logic and no injected helpers.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PhotoGalleryHeaderVH extends RecyclerView.ViewHolder
{
  @BindView(2131296843)
  public TextView count;

  public PhotoGalleryHeaderVH(final View view)
  {
    super(view);
    ButterKnife.bind(this, view);
  }
}
