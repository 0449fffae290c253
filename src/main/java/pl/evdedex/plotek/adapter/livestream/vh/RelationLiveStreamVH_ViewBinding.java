/*
 * Fills each @BindView field of RelationLiveStreamVH from the row view by its id.
 * findRequiredViewAsType and findRequiredView throw, naming the field, when the id is missing; the
 * typed lookup also throws when the view is of the wrong class. unbind() is empty, so the fields
 * stay set after it runs.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public class RelationLiveStreamVH_ViewBinding implements Unbinder {
  public RelationLiveStreamVH_ViewBinding(RelationLiveStreamVH target, View source) {
    target.mRelationStatusIcon = Utils.findRequiredViewAsType(source, R.id.relation_state_icon, "field 'mRelationStatusIcon'", ImageView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.categoryText, "field 'mCategory'", TextView.class);
    // The separator field is a plain View, so the untyped lookup is used and no class is checked.
    target.mHorizontalSeparator = Utils.findRequiredView(source, R.id.horizontalSeparator, "field 'mHorizontalSeparator'");
    target.mArticlePhoto = Utils.findRequiredViewAsType(source, R.id.articlePhoto, "field 'mArticlePhoto'", SimpleDraweeView.class);
    target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mArticleTitle'", TextView.class);
    target.mArticleLead = Utils.findRequiredViewAsType(source, R.id.articleLead, "field 'mArticleLead'", TextView.class);
    target.mReadTime = Utils.findRequiredViewAsType(source, R.id.readTime, "field 'mReadTime'", TextView.class);
    target.mComments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'mComments'", TextView.class);
    target.mGallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'mGallery'", TextView.class);
    target.galleryIcon = Utils.findRequiredViewAsType(source, R.id.galleryIcon, "field 'galleryIcon'", ImageView.class);
    target.readTimeIcon = Utils.findRequiredViewAsType(source, R.id.readTimeIcon, "field 'readTimeIcon'", ImageView.class);
    target.commentsIcon = Utils.findRequiredViewAsType(source, R.id.commentsIcon, "field 'commentsIcon'", ImageView.class);
    // The share and more icons must be present, since the holder's constructor changes their
    // margin and visibility right after binding.
    target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.shareIcon, "field 'mShareIcon'", ImageView.class);
    target.mBookmark = Utils.findRequiredViewAsType(source, R.id.bookmarkIcon, "field 'mBookmark'", ImageView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.moreIcon, "field 'mMore'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
