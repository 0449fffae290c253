/*
 * Holds the subtitle TextView of an article row along with the activity and a font span. The
 * constructor binds views first and then runs injection.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.app.Activity;
import android.view.View;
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
 * ViewHolder for an article subtitle
 */

public class SubtitleViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.subtitle)
  public TextView subtitle;

  public ArticleHandler adapter;
  public Activity activity;

  public CalligraphyTypefaceSpan typefaceSpan;

  public SubtitleViewHolder(Activity activity, View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);

    AppComponent appComponent = (AppComponent) AppHelper.getComponent();
    appComponent.subtitleInjector.inject(this);

    this.activity = activity;
    // Unlike PhotoStoryContentVH, the span is created whatever the use_calligraphy setting, so
    // typefaceSpan is set on every instance.
    this.typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(activity.getAssets(), activity.getString(R.string.font_path)));
  }




}
