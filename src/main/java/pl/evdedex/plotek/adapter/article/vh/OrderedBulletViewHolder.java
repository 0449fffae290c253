/*
 * Holds one numbered list item of an article: a position label, the item text and their container.
 * The constructor binds the views, injects an ArticleHandler for text size, keeps the Activity and
 * builds a typeface span from the font path in a string resource. The holder itself sets no text,
 * so whoever fills the views applies the span and size.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.app.android.core.utils.helper.AppHelper;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import app.di.AppComponent;
import app.core.base.helpers.ArticleHandler;

public class OrderedBulletViewHolder extends RecyclerView.ViewHolder
{
  @BindView(2131296850)
  public TextView position;
  @BindView(butterknife.R.id.text)
  public TextView text;

  @BindView(2131296809)
  public LinearLayout container;

  public CalligraphyTypefaceSpan typefaceSpan;

  public Activity activity;

  public ArticleHandler textSizeProvider;

  public OrderedBulletViewHolder(final Activity activity, final View view)
  {
    super(view);
    ButterKnife.bind(this, view);

    ((AppComponent) AppHelper.getComponent()).orderedBulletViewHolderInjector.injectMembers(this);

    this.activity = activity;
    // The span is built every time here, whereas HeaderViewHolder builds its span only when a
    // boolean resource is true.
    typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(activity.getAssets(), activity.getString(2131821117)));
  }
}
