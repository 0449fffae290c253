/*
 * Assigns every @BindView field of GalleryLiveStreamVH from the row view. ButterKnife.bind in the
 * holder's constructor locates this class by its name and runs this constructor. All fifteen
 * lookups are required, so a layout that lacks one of these ids, or holds a view of another type
 * under it, fails binding with an exception naming the quoted field.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import butterknife.internal.Utils;

import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

public class GalleryLiveStreamVH_ViewBinding implements Unbinder {
    public GalleryLiveStreamVH_ViewBinding(GalleryLiveStreamVH galleryLiveStreamVH, View view) {
        // The hour view must be a RelativeTimeTextView, the type of the holder's mHour field.
        galleryLiveStreamVH.mHour = Utils.findRequiredViewAsType(view, R.id.hour, "field 'mHour'", RelativeTimeTextView.class);
        galleryLiveStreamVH.mCategory = Utils.findRequiredViewAsType(view, R.id.category, "field 'mCategory'", TextView.class);
        galleryLiveStreamVH.mContentMarketingLabel = Utils.findRequiredViewAsType(view, R.id.contentMarketingLabel, "field 'mContentMarketingLabel'", TextView.class);
        galleryLiveStreamVH.mArticleTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mArticleTitle'", TextView.class);
        galleryLiveStreamVH.mReadTime = Utils.findRequiredViewAsType(view, R.id.readTime, "field 'mReadTime'", TextView.class);
        galleryLiveStreamVH.mComments = Utils.findRequiredViewAsType(view, R.id.comments, "field 'mComments'", TextView.class);
        galleryLiveStreamVH.mGallery = Utils.findRequiredViewAsType(view, R.id.gallery, "field 'mGallery'", TextView.class);
        galleryLiveStreamVH.mShareIcon = Utils.findRequiredViewAsType(view, R.id.shareIcon, "field 'mShareIcon'", ImageView.class);
        galleryLiveStreamVH.galleryIcon = Utils.findRequiredViewAsType(view, R.id.galleryIcon, "field 'galleryIcon'", ImageView.class);
        galleryLiveStreamVH.readTimeIcon = Utils.findRequiredViewAsType(view, R.id.readTimeIcon, "field 'readTimeIcon'", ImageView.class);
        galleryLiveStreamVH.commentsIcon = Utils.findRequiredViewAsType(view, R.id.commentsIcon, "field 'commentsIcon'", ImageView.class);
        galleryLiveStreamVH.clockIcon = Utils.findRequiredViewAsType(view, R.id.clockIcon, "field 'clockIcon'", ImageView.class);
        // The recyclerView id must resolve to a SnappingRecyclerView, not a plain RecyclerView,
        // for the type check to pass.
        galleryLiveStreamVH.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", SnappingRecyclerView.class);
        galleryLiveStreamVH.mBookmark = Utils.findRequiredViewAsType(view, R.id.bookmark, "field 'mBookmark'", ImageView.class);
        galleryLiveStreamVH.mMore = Utils.findRequiredViewAsType(view, R.id.more, "field 'mMore'", ImageView.class);
    }
    /**
     * unbind does nothing, so the holder's fields keep their views after it is called.
     */
    @Override public void unbind() {}
}
