/*
 * Fills the bound view fields of a VideoLiveStreamVH from its inflated row. Each of the seventeen
 * lookups finds a view by id under the given root and casts it to the field's type.
 * Utils.findRequiredViewAsType throws when the id is absent or the view has another type, and puts
 * the quoted field name in the message. ButterKnife.bind finds this class by the holder's class
 * name plus "_ViewBinding", so the two names must stay in step.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class VideoLiveStreamVH_ViewBinding implements Unbinder {
  /**
   * The target must already exist. Its fields are overwritten in place, and the lookups are
   * independent of one another, so their order does not matter.
   */
  public VideoLiveStreamVH_ViewBinding(VideoLiveStreamVH target, View view) {
    // RelativeTimeTextView and SimpleDraweeView are requested by their concrete types, so the
    // layout must use exactly those widgets for these ids.
    target.mHour = Utils.findRequiredViewAsType(view, R.id.hour, "field 'mHour'", RelativeTimeTextView.class);
    target.mCategory = Utils.findRequiredViewAsType(view, R.id.category, "field 'mCategory'", TextView.class);
    target.mArticlePhoto = Utils.findRequiredViewAsType(view, R.id.article_photo, "field 'mArticlePhoto'", SimpleDraweeView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(view, R.id.rl_video_player, "field 'videoPlayer'", RelativeLayout.class);
    target.mArticleTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mArticleTitle'", TextView.class);
    target.mReadTime = Utils.findRequiredViewAsType(view, R.id.read_time, "field 'mReadTime'", TextView.class);
    target.mComments = Utils.findRequiredViewAsType(view, R.id.comments, "field 'mComments'", TextView.class);
    target.mGalleryCounter = Utils.findRequiredViewAsType(view, R.id.gallery_counter, "field 'mGalleryCounter'", TextView.class);
    target.mShareIcon = Utils.findRequiredViewAsType(view, R.id.share, "field 'mShareIcon'", ImageView.class);
    target.mPlayIcon = Utils.findRequiredViewAsType(view, R.id.play, "field 'mPlayIcon'", ImageView.class);
    target.galleryIcon = Utils.findRequiredViewAsType(view, R.id.galleryIcon, "field 'galleryIcon'", ImageView.class);
    target.readTimeIcon = Utils.findRequiredViewAsType(view, R.id.readTimeIcon, "field 'readTimeIcon'", ImageView.class);
    target.commentsIcon = Utils.findRequiredViewAsType(view, R.id.commentsIcon, "field 'commentsIcon'", ImageView.class);
    target.clockIcon = Utils.findRequiredViewAsType(view, R.id.clockIcon, "field 'clockIcon'", ImageView.class);
    target.mContentMarketingLabel = Utils.findRequiredViewAsType(view, R.id.content_marketing_label, "field 'mContentMarketingLabel'", TextView.class);
    target.mBookmark = Utils.findRequiredViewAsType(view, R.id.bookmark, "field 'mBookmark'", ImageView.class);
    target.mMore = Utils.findRequiredViewAsType(view, R.id.more, "field 'mMore'", ImageView.class);
  }

  @Override
  public final void unbind() {

  }
}
