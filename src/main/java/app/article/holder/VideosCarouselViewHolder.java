/*
 * Shows a horizontal carousel of videos with their count in the header. showVideos writes the
 * count and builds a new horizontal LinearLayoutManager and VideoGalleryAdapter over the given
 * list. It attaches both to the snapping RecyclerView with snapping turned off and marks the
 * holder loaded. Each call replaces the previous adapter and layout manager rather than updating
 * them.
 */
package app.article.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;
import pl.evdedex.plotek.adapter.article.VideoGalleryAdapter;

public final class VideosCarouselViewHolder extends RecyclerView.ViewHolder {
    public boolean loaded = false;
    public final TextView headerCount;
    public final Context context;
    public final SnappingRecyclerView recyclerView;
    public VideoGalleryAdapter adapter;

    public VideosCarouselViewHolder(final View itemView, Context context) {
        super(itemView);
        headerCount = (TextView) itemView.findViewById(R.id.videosHeaderCount);
        recyclerView = (SnappingRecyclerView) itemView.findViewById(R.id.recyclerView);
        this.context = context;

    }

    /**
     * videos must be non-null. An empty list shows "(0)" over an empty carousel, and a list of 4
     * shows "(4)".
     */
    public void showVideos(List videos) {
        String countText = Integer.toString(videos.size());
        String countChip = "(" + countText + ")";
        headerCount.setText(countChip);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new VideoGalleryAdapter(videos, context);

        // False lets the carousel's size change with its content.
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setSnapEnabled(false);

        loaded = true;
    }
}
