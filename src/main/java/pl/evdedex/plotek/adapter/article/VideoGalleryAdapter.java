/*
 * Displays a list of ArticleVideo items in a RecyclerView as one photo tile each.
 * onCreateViewHolder inflates the item layout and wraps it in VideoGalleryItemViewHolder together
 * with the adapter's context. onBindViewHolder then reads the item at that position and sets the
 * tile's left margin, background color, aspect ratio, image and click handler. The constructor
 * stores the list reference as given, so getItemCount reports whatever the list holds when it is
 * called.
 */
package pl.evdedex.plotek.adapter.article;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import app.core2.ViewUtils;

import java.util.List;

import core.app.base.adapter.article.VideoClickListener;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.ArticleVideo;

public class VideoGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ArticleVideo> items;

    public Context context;

    public VideoGalleryAdapter(List<ArticleVideo> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoGalleryItemViewHolder holder = (VideoGalleryItemViewHolder) viewHolder;
        ArticleVideo item = items.get(position);
        Context context = holder.context;

        // When the boolean resource is true, the first tile's left margin is the dimension
        // resource minus 20dp and every other tile's is reset to 0. The reset matters because a
        // recycled holder keeps the margin of its earlier position. For example, a 60px dimension
        // at density 2 gives 60 - 40 = 20px. When the resource is false, margins are never
        // touched.
        boolean galleryLabelVisible = context.getResources().getBoolean(2131034115);

        if (galleryLabelVisible) {
            if (position == 0) {
                int marginLeft = context.getResources().getDimensionPixelSize(2131165277) - ViewUtils.dpToPx(20);
                ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
                lp.leftMargin = marginLeft;
                holder.rootView.setLayoutParams(lp);
            } else {
                ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
                lp.leftMargin = 0;
                holder.rootView.setLayoutParams(lp);
            }
        }

        // The background is set only for a non-empty color string, and Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse. With no color, a recycled tile
        // keeps its earlier background.
        if (item.getImageConfig() != null && !TextUtils.isEmpty(item.getImageConfig().getImageBackground())) {
            String color = item.getImageConfig().getImageBackground();
            holder.photo.setBackgroundColor(Color.parseColor(color));
        }

        // The width-to-height ratio is about 4:3, so a 300px wide tile is about 225px tall.
        holder.photo.setAspectRatio(1.333f);

        if (!TextUtils.isEmpty(item.getImageUrl())) {
            // Any exception from parsing or setting the URI is swallowed, and the photo then keeps
            // what it showed before.
            try {
                Uri imageSrc = Uri.parse(item.getImageUrl());
                holder.photo.setImageURI(imageSrc);
            } catch (Exception e) {
                // url not valid
            }
        } else {
            // Passing null clears the image so a recycled tile doesn't show the previous item's
            // picture.
            holder.photo.setImageURI((Uri) null);
        }

        // Without a video URL the listener is removed, so a recycled tile cannot open an earlier
        // item's video.
        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            holder.rootView.setOnClickListener(new VideoClickListener(holder, item.getVideoUrl()));
        } else {
            holder.rootView.setOnClickListener(null);
        }

    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131493205, parent, false);

        return new VideoGalleryItemViewHolder(view, this.context);
    }

    /**
     * Keeps the item view as rootView, since onBindViewHolder changes its margins and click
     * listener.
     */
    public static class VideoGalleryItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photo) public SimpleDraweeView photo;

        public Context context;

        public View rootView;

        public VideoGalleryItemViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
            this.rootView = itemView;
        }

    }

}
