/*
 * Holds one paragraph TextView of an article body. The constructor binds it, injects an
 * ArticleHandler for text size offsets, keeps the Activity and loads a typeface span from the font
 * path in a string resource. The holder sets no text itself, so whoever fills the paragraph
 * applies the span and size.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.app.android.core.utils.helper.AppHelper;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import app.di.AppComponent;
import app.core.base.helpers.ArticleHandler;

public class ParagraphViewHolder extends RecyclerView.ViewHolder
{

  @BindView(2131296816)
  public TextView paragraph;

  public CalligraphyTypefaceSpan typefaceSpan;

  public Activity activity;

  /**
   * Filled by the component injector, not by ButterKnife; it stays null until that injection runs
   * in the constructor.
   */
  public ArticleHandler textSizeProvider;

  public ParagraphViewHolder(final Activity activity, final View view)
  {
    super(view);
    ButterKnife.bind(this, view);

    ((AppComponent) AppHelper.getComponent()).paragraphViewHolderInjector.injectMembers(this);

    this.activity = activity;
    typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(activity.getAssets(), activity.getString(2131821117)));
  }
}
