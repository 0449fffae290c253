/*
 * Holds a PhotoInfoLayout container for an article image row, along with the caller's context and
 * an ArticleActions helper injected by the app component. The holder has no bind logic, so whoever
 * uses it fills the container.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.app.android.core.utils.helper.AppHelper;

import app.di.AppComponent;
import app.core.base.helpers.ArticleActions;

import pl.evdedex.plotek.view.ui.layout.PhotoInfoLayout;

public class ImageViewHolder extends RecyclerView.ViewHolder
{
  public Context context;
  @BindView(2131296830)
  public PhotoInfoLayout container;
  /**
   * Set by the component injector in the constructor, after ButterKnife has bound the container.
   */
  public ArticleActions imageHelper;

  /**
   * The context comes from the caller instead of from itemView.getContext().
   */
  public ImageViewHolder(final View itemView, final Context context)
  {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.context = context;

    ((AppComponent) AppHelper.getComponent()).imageViewHolderInjector.injectMembers(this);
  }
}
