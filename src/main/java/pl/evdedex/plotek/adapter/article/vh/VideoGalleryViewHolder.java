/*
 * Shows a horizontal list of article videos under a count label. bindVideos writes the count as
 * "(n)" and creates a VideoGalleryAdapter over the given list. It installs the adapter and a
 * horizontal LinearLayoutManager on the list with snapping turned off, then marks the holder
 * loaded.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.adapter.article.VideoGalleryAdapter;
import pl.evdedex.plotek.model.ArticleVideo;
import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

public class VideoGalleryViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.videos_count)
  public TextView count;
  @BindView(R.id.recycler_view)
  public SnappingRecyclerView recyclerView;

  public Context context;
  /**
   * Replaced by a new adapter on each bindVideos call.
   */
  public VideoGalleryAdapter adapter;
  public boolean loaded;

  public VideoGalleryViewHolder(View view, Context context) {
    super(view);
    ButterKnife.bind(this, view);
    this.context = context;
  }

  public void bindVideos(List<ArticleVideo> videos) {
    // Init UI
    String countStr = "(".concat(Integer.toString(videos.size())).concat(")");
    count.setText(countStr);

    // Fill the list
    LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(context);
    horizontalLayoutManager.j(LinearLayoutManager.HORIZONTAL);
    adapter = new VideoGalleryAdapter(videos, context);
    recyclerView.setHasFixedSize(false);
    recyclerView.setLayoutManager(horizontalLayoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.setSnapEnabled(false);
    loaded = true;
  }
}
