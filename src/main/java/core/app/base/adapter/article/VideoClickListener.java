package core.app.base.adapter.article;

import android.view.View;

import app.core2.LinkUtils;

import pl.evdedex.plotek.adapter.article.VideoGalleryAdapter;

/**
 * A tap on a video of an article's carousel plays its URL in the full-screen player.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final VideoGalleryAdapter.VideoGalleryItemViewHolder holder;
    public final String videoUrl;

    public VideoClickListener(VideoGalleryAdapter.VideoGalleryItemViewHolder holder, String videoUrl) {
        this.holder = holder;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onClick(View view) {
        LinkUtils.openFullScreenPlayer(holder.context, videoUrl);
    }
}
