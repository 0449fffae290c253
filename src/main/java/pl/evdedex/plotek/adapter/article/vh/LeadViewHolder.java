/*
 * Shows an article's lead text at a size that follows the reader's text size setting. The
 * constructor binds the TextView and injects an ArticleHandler. bindLead sets the text and a pixel
 * size taken from a dimension resource plus that handler's offset.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.app.android.core.utils.helper.AppHelper;

import app.di.AppComponent;
import app.core.base.helpers.ArticleHandler;

public class LeadViewHolder extends RecyclerView.ViewHolder
{
  public Context context;

  @BindView(2131296689)
  public TextView lead;

  /**
   * Injected in the constructor; bindLead reads the current offset on each call, so a changed
   * setting takes effect on the next bind.
   */
  public ArticleHandler textSizeProvider;

  public LeadViewHolder(final View view)
  {
    super(view);
    ButterKnife.bind(this, view);

    ((AppComponent) AppHelper.getComponent()).leadViewHolderInjector.injectMembers(this);

    context = view.getContext();
  }

  public void bindLead(String leadText)
  {
    lead.setText(leadText);
    // COMPLEX_UNIT_PX is used because getDimension already returns pixels; for example, a 48 px
    // dimension with an offset of 6 gives 54 px.
    lead.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165278) + textSizeProvider.getTextSizeOffset());
  }
}
