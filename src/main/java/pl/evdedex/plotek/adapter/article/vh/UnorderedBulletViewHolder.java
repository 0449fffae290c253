/*
 * Holds the bullet marker, the text and the container of an unordered list item, together with the
 * activity and a font span. The constructor binds views, runs injection, then stores the activity
 * and builds the span from the font_path asset.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import f.o.a.a.e.h.AppHelper;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import o.a.b.k.a.AppComponent;
import o.a.b.n.ArticleHandler;

import pl.evdedex.plotek.R;

/**
 * UnorderedBullet ViewHolder
 */

public class UnorderedBulletViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.bullet)
  public View bullet;

  @BindView(R.id.text)
  public TextView text;

  @BindView(R.id.unordered_bullet_container)
  public LinearLayout container;

  public ArticleHandler adapter;
  public Activity activity;

  public CalligraphyTypefaceSpan typefaceSpan;

  public UnorderedBulletViewHolder(Activity activity, View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);

    AppComponent appComponent = (AppComponent) AppHelper.getComponent();
    appComponent.unorderedBulletInjector.inject(this);

    this.activity = activity;
    // The span is created on every instance, independent of use_calligraphy.
    this.typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(activity.getAssets(), activity.getString(R.string.font_path)));
  }

}
