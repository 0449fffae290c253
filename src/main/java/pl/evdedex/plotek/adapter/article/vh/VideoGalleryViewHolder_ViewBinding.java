/*
 * Fills the count label and list fields of VideoGalleryViewHolder by id. ButterKnife.bind in that
 * holder's constructor creates this class.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

public class VideoGalleryViewHolder_ViewBinding implements Unbinder {
  public VideoGalleryViewHolder_ViewBinding(VideoGalleryViewHolder viewHolder, View view) {
    viewHolder.count = Utils.findRequiredViewAsType(view, R.id.videos_count, "field 'count'", TextView.class);
    // Throws if recycler_view is missing or is not a SnappingRecyclerView.
    viewHolder.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", SnappingRecyclerView.class);
  }

  @Override
  public void unbind() {

  }
}
