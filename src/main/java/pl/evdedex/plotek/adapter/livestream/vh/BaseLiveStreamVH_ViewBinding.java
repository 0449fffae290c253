/*
 * Finds all eighteen views of a BaseLiveStreamVH inside the row view and assigns them to its
 * fields. Each lookup is required, so the constructor throws if any id is absent, and the holder's
 * later code can use every field without null checks.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import butterknife.internal.Utils;

public class BaseLiveStreamVH_ViewBinding implements Unbinder {

  /**
   * Each lookup searches the whole source hierarchy independently, so the assignment order carries
   * no meaning. The quoted names only label the error message.
   */
  public BaseLiveStreamVH_ViewBinding(BaseLiveStreamVH target, View source) {
    target.mHour = Utils.findRequiredViewAsType(source, 2131296655, "field 'mHour'", RelativeTimeTextView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, 2131296402, "field 'mCategory'", TextView.class);
    target.mContentMarketingLabel = Utils.findRequiredViewAsType(source, 2131296468, "field 'mContentMarketingLabel'", TextView.class);
    // findRequiredView returns a plain View without a cast, which matches the separator field's
    // declared type. The other lookups cast to the field's widget class.
    target.mHorizontalSeparator = Utils.findRequiredView(source, 2131296654, "field 'mHorizontalSeparator'");
    target.mArticlePhoto = Utils.findRequiredViewAsType(source, 2131296826, "field 'mArticlePhoto'", SimpleDraweeView.class);
    target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mArticleTitle'", TextView.class);
    target.mArticleLead = Utils.findRequiredViewAsType(source, 2131296689, "field 'mArticleLead'", TextView.class);
    target.mArticleBulletLead = Utils.findRequiredViewAsType(source, 2131296388, "field 'mArticleBulletLead'", LinearLayout.class);
    target.mReadTime = Utils.findRequiredViewAsType(source, 2131296874, "field 'mReadTime'", TextView.class);
    target.mComments = Utils.findRequiredViewAsType(source, 2131296455, "field 'mComments'", TextView.class);
    target.mGallery = Utils.findRequiredViewAsType(source, 2131296589, "field 'mGallery'", TextView.class);
    target.galleryIcon = Utils.findRequiredViewAsType(source, 2131296590, "field 'galleryIcon'", ImageView.class);
    target.readTimeIcon = Utils.findRequiredViewAsType(source, 2131296875, "field 'readTimeIcon'", ImageView.class);
    target.commentsIcon = Utils.findRequiredViewAsType(source, 2131296456, "field 'commentsIcon'", ImageView.class);
    target.mShareIcon = Utils.findRequiredViewAsType(source, 2131296945, "field 'mShareIcon'", ImageView.class);
    target.mClockIcon = Utils.findRequiredViewAsType(source, 2131296427, "field 'mClockIcon'", ImageView.class);
    target.mBookmark = Utils.findRequiredViewAsType(source, 2131296364, "field 'mBookmark'", ImageView.class);
    target.mMore = Utils.findRequiredViewAsType(source, 2131296757, "field 'mMore'", ImageView.class);
  }

  @Override
  public void unbind() {
     throw new IllegalStateException("Method not implemented!");
  }
}
