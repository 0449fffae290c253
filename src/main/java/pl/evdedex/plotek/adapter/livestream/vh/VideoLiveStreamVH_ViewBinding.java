package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import e.b.c_2;

import pl.evdedex.plotek.R;

public class VideoLiveStreamVH_ViewBinding implements Unbinder {
  /**
   * mShareIcon and mMore must be set here before the holder's constructor runs its "live" check.
   * mArticlePhoto and videoPlayer are needed by resetViews and startVideo.
   */
  public VideoLiveStreamVH_ViewBinding(VideoLiveStreamVH target, View view) {
    target.mHour = c_2.b(view, R.id.hour, "field 'mHour'", RelativeTimeTextView.class);
    target.mCategory = c_2.b(view, R.id.category, "field 'mCategory'", TextView.class);
    target.mArticlePhoto = c_2.b(view, R.id.article_photo, "field 'mArticlePhoto'", SimpleDraweeView.class);
    target.videoPlayer = c_2.b(view, R.id.rl_video_player, "field 'videoPlayer'", RelativeLayout.class);
    target.mArticleTitle = c_2.b(view, R.id.title, "field 'mArticleTitle'", TextView.class);
    target.mReadTime = c_2.b(view, R.id.read_time, "field 'mReadTime'", TextView.class);
    target.mComments = c_2.b(view, R.id.comments, "field 'mComments'", TextView.class);
    target.mGalleryCounter = c_2.b(view, R.id.gallery_counter, "field 'mGalleryCounter'", TextView.class);
    target.mShareIcon = c_2.b(view, R.id.share, "field 'mShareIcon'", ImageView.class);
    target.mPlayIcon = c_2.b(view, R.id.play, "field 'mPlayIcon'", ImageView.class);
    target.galleryIcon = c_2.b(view, R.id.galleryIcon, "field 'galleryIcon'", ImageView.class);
    target.readTimeIcon = c_2.b(view, R.id.readTimeIcon, "field 'readTimeIcon'", ImageView.class);
    target.commentsIcon = c_2.b(view, R.id.commentsIcon, "field 'commentsIcon'", ImageView.class);
    target.clockIcon = c_2.b(view, R.id.clockIcon, "field 'clockIcon'", ImageView.class);
    target.mContentMarketingLabel = c_2.b(view, R.id.content_marketing_label, "field 'mContentMarketingLabel'", TextView.class);
    target.mBookmark = c_2.b(view, R.id.bookmark, "field 'mBookmark'", ImageView.class);
    target.mMore = c_2.b(view, R.id.more, "field 'mMore'", ImageView.class);
  }

  @Override
  public final void unbind() {

  }
}
