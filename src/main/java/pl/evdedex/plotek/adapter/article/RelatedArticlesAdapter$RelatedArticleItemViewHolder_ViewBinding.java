package pl.evdedex.plotek.adapter.article;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import e.b.c_2;

/**
 * Binds photo, title, contentMarketingLabel and borderContainer. unbind() may run only once.
 */
public class RelatedArticlesAdapter$RelatedArticleItemViewHolder_ViewBinding implements Unbinder {
  private RelatedArticlesAdapter.RelatedArticleItemViewHolder target;

  public RelatedArticlesAdapter$RelatedArticleItemViewHolder_ViewBinding(RelatedArticlesAdapter.RelatedArticleItemViewHolder target,
      View source) {
    this.target = target;

    target.photo = c_2.b(source, 2131296345, "field 'photo'", SimpleDraweeView.class);
    target.title = c_2.b(source, R.id.title, "field 'title'", TextView.class);
    target.contentMarketingLabel = c_2.b(source, 2131296468, "field 'contentMarketingLabel'", TextView.class);
    target.borderContainer = c_2.b(source, 2131296365, "field 'borderContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RelatedArticlesAdapter.RelatedArticleItemViewHolder target = this.target;
    // Clearing target first makes a second unbind() throw. Afterwards all four fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.title = null;
    target.contentMarketingLabel = null;
    target.borderContainer = null;
  }
}
