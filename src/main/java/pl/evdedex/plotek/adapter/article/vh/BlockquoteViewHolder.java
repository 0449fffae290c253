/*
 * Holds the quote TextView of a blockquote row, an injected ArticleHandler, the activity and a
 * typeface span. ButterKnife binds the views first, then dependencies are injected through the app
 * component.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import support.common.android.util.extension.helper.AppHelper;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import javax.inject.Inject;

import app.di.AppComponent;
import core.app.base.settings.ArticleHandler;

import pl.evdedex.plotek.R;

public class BlockquoteViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.quote) public TextView quote;

    @Inject public ArticleHandler model;

    public CalligraphyTypefaceSpan typefaceSpan;

    public Activity activity;

    public BlockquoteViewHolder(Activity activity, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        ((AppComponent) AppHelper.getAppComponent()).blockquoteViewHolderInjector.injectMembers(this);

        this.activity = activity;

        // The font path comes from a string resource and is loaded from the activity's assets. It
        // is built once per holder, not each time the span is used.
        typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(activity.getAssets(), activity.getString(2131821117)));
    }
}
