package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import e.b.c_2;

import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

/**
 * Assigns every bound field of GalleryLiveStreamVH by id. Several ids differ from the field names
 * (mArticleTitle uses title, mHour uses hour), so renaming a layout id means updating it here. A
 * bound field added to the holder without a line here stays null.
 */
public class GalleryLiveStreamVH_ViewBinding implements Unbinder {
    public GalleryLiveStreamVH_ViewBinding(GalleryLiveStreamVH galleryLiveStreamVH, View view) {
        galleryLiveStreamVH.mHour = c_2.b(view, R.id.hour, "field 'mHour'", RelativeTimeTextView.class);
        galleryLiveStreamVH.mCategory = c_2.b(view, R.id.category, "field 'mCategory'", TextView.class);
        galleryLiveStreamVH.mContentMarketingLabel = c_2.b(view, R.id.contentMarketingLabel, "field 'mContentMarketingLabel'", TextView.class);
        galleryLiveStreamVH.mArticleTitle = c_2.b(view, R.id.title, "field 'mArticleTitle'", TextView.class);
        galleryLiveStreamVH.mReadTime = c_2.b(view, R.id.readTime, "field 'mReadTime'", TextView.class);
        galleryLiveStreamVH.mComments = c_2.b(view, R.id.comments, "field 'mComments'", TextView.class);
        galleryLiveStreamVH.mGallery = c_2.b(view, R.id.gallery, "field 'mGallery'", TextView.class);
        galleryLiveStreamVH.mShareIcon = c_2.b(view, R.id.shareIcon, "field 'mShareIcon'", ImageView.class);
        galleryLiveStreamVH.galleryIcon = c_2.b(view, R.id.galleryIcon, "field 'galleryIcon'", ImageView.class);
        galleryLiveStreamVH.readTimeIcon = c_2.b(view, R.id.readTimeIcon, "field 'readTimeIcon'", ImageView.class);
        galleryLiveStreamVH.commentsIcon = c_2.b(view, R.id.commentsIcon, "field 'commentsIcon'", ImageView.class);
        galleryLiveStreamVH.clockIcon = c_2.b(view, R.id.clockIcon, "field 'clockIcon'", ImageView.class);
        galleryLiveStreamVH.recyclerView = c_2.b(view, R.id.recyclerView, "field 'recyclerView'", SnappingRecyclerView.class);
        galleryLiveStreamVH.mBookmark = c_2.b(view, R.id.bookmark, "field 'mBookmark'", ImageView.class);
        galleryLiveStreamVH.mMore = c_2.b(view, R.id.more, "field 'mMore'", ImageView.class);
    }
}
