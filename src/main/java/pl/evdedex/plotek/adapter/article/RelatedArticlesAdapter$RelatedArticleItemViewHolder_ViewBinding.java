/*
 * Binds the four required views of a related-article row to its holder: the photo, the title, the
 * content-marketing label and the bordered container. Each lookup fails if the id is missing or
 * has the wrong type. unbind nulls all four fields and refuses a second call, because the target
 * reference is cleared first.
 */
package pl.evdedex.plotek.adapter.article;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

public class RelatedArticlesAdapter$RelatedArticleItemViewHolder_ViewBinding implements Unbinder {
  private RelatedArticlesAdapter.RelatedArticleItemViewHolder target;

  public RelatedArticlesAdapter$RelatedArticleItemViewHolder_ViewBinding(RelatedArticlesAdapter.RelatedArticleItemViewHolder target,
      View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, 2131296345, "field 'photo'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.contentMarketingLabel = Utils.findRequiredViewAsType(source, 2131296468, "field 'contentMarketingLabel'", TextView.class);
    target.borderContainer = Utils.findRequiredViewAsType(source, 2131296365, "field 'borderContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RelatedArticlesAdapter.RelatedArticleItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.title = null;
    target.contentMarketingLabel = null;
    target.borderContainer = null;
  }
}
