/*
 * Builds a collapsible day-summary card for a RecyclerView row. The constructor reads one summary
 * EntryItem from Realm, fills the header photo and label from it, and adds one DaySummaryView per
 * SummaryItem to mContainer. The class has no bind method, so a holder keeps showing the entry it
 * read when it was created. The more button animates the height of layout.content between a
 * remembered collapsed height and its fully measured height, using the expanded, animating,
 * collapsedHeight, animationDuration and interpolator fields that it shares with the layout
 * object.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import i.b.x;

import io.realm.RealmQuery;

import org.app.core.analytics.Tracker;
import app.di.AppComponent;
import org.app.core.ui.Navigator;
import org.app.core.utils.RealmHelper;
import org.app.core.utils.ScreenHelper;
import org.app.core.view.layout.anim.CollapseListener;
import org.app.core.view.layout.anim.ExpandListener;

import pl.evdedex.plotek.model.ArticleConfig;
import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.SummaryItem;
import pl.evdedex.plotek.view.ui.layout.LayoutDaySummaryLiveStream;
import pl.evdedex.plotek.view.ui.widget.DaySummaryView;

public class DaySummaryLiveStreamVH extends RecyclerView.ViewHolder {

    @BindView(pl.evdedex.plotek.R.id.container)
    public LinearLayout mContainer;

    @BindView(pl.evdedex.plotek.R.id.more_button)
    public TextView mMoreButton;

    @BindView(pl.evdedex.plotek.R.id.photo)
    public SimpleDraweeView mPhoto;

    @BindView(pl.evdedex.plotek.R.id.label)
    public TextView mLabel;

    @BindView(pl.evdedex.plotek.R.id.separator)
    public View mSeparator;

    public Tracker tracker;
    public Navigator navigator;
    public RealmHelper realmHolder;
    public ScreenHelper screenMetrics;

    public Context context;

    public LayoutDaySummaryLiveStream layout;

    public DaySummaryLiveStreamVH(View v) {
        super(v);
        ButterKnife.bind(this, v);
        ((AppComponent) common.base.android.app.ext.helper.AppHelper.getComponent()).daySummaryInjector.a(this);
        context = v.getContext();
        // The item view must itself be a LayoutDaySummaryLiveStream, or this cast throws
        // ClassCastException; the expand and collapse code below reads and writes state on that
        // object.
        layout = (LayoutDaySummaryLiveStream) v;
        x realm = realmHolder.realm;
        realm.b();
        RealmQuery query = new RealmQuery<>(realm, EntryItem.class);
        // Restricts the query to EntryItem rows whose feedTypeId is "summary". A matching entry
        // must exist before this holder is created, because its fields are read directly below.
        query.a("feedTypeId", "summary");
        EntryItem entry = (EntryItem) query.e();

        float padding = v.getContext().getResources().getDimension(2131165389);
        // Horizontal inset given to every DaySummaryView: a dimension resource plus the screen's
        // side padding, so 16 + 24 gives 40 px.
        final float screenPaddingWithPadding = padding + screenMetrics.getSidePadding();

        // When there is a photo, the separator is hidden and the photo is shown. When there is
        // none, only the photo is hidden, so the separator stays as the divider.
        if (!TextUtils.isEmpty(entry.getPhotoUrl())) {
            mSeparator.setVisibility(View.GONE);
            ImageConfig photoImageConfig = entry.getPhotoImageConfig();
            if (photoImageConfig != null && !TextUtils.isEmpty(photoImageConfig.getImageBackground()))
                mPhoto.setBackgroundColor(Color.parseColor(photoImageConfig.getImageBackground()));
            mPhoto.setImageURI(entry.getPhotoUrl());
        } else {
            mPhoto.setVisibility(View.GONE);
        }

        for (SummaryItem summary : entry.getSummaryItems()) {
            DaySummaryView dsv = new DaySummaryView(context, screenPaddingWithPadding);

            // An item with a URL gets the "more" style title and opens its article on tap, built
            // from its article type, section id, getXx() value and false. An item without a URL
            // shows a plain title and gets no click listener.
            if (!TextUtils.isEmpty(summary.getUrl())) {
                dsv.setTitleWithMore(summary.getTitle());
                dsv.setOnClickListener(view -> {
                    ArticleConfig articleConfig = new ArticleConfig(summary.getArticleType(), summary.getSectionId(),
                            summary.getXx(), false);
                    navigator.openArticle(articleConfig);
                });
            } else {
                dsv.setTitle(summary.getTitle());
            }

            mContainer.addView(dsv);
        }

        mMoreButton.setOnClickListener(view -> {
            // The event is logged on every tap, including taps that change nothing because an
            // animation is running.
            tracker.trackEvent(context, "indeks", "rozwiń_skrót_dnia",null);

            if (layout.expanded) {
                if (!layout.animating) {
                    // Collapse runs from the content's current measured height back to the height
                    // recorded when expanding, for example 900 down to 300.
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(layout.content.getMeasuredHeight(), layout.collapsedHeight);

                    valueAnimator.setDuration(layout.animationDuration);

                    valueAnimator.setInterpolator(layout.interpolator);
                    valueAnimator.addUpdateListener(valueAnimator1 -> {
                        layout.onCollapseUpdate(valueAnimator1);
                    });

                    valueAnimator.addListener(new CollapseListener(layout));
                    valueAnimator.start();

                    layout.animating = true;

                    // fadeView becomes visible as soon as the collapse starts.
                    layout.fadeView.setVisibility(View.VISIBLE);
                }
            } else {
                if (!layout.animating) {
                    // The current height is saved first, because the measure call below overwrites
                    // the content's measured height; for example 300 px while collapsed.
                    layout.collapsedHeight = layout.content.getMeasuredHeight();

                    // measure the full content height to expand to
                    int widthSpec = View.MeasureSpec.makeMeasureSpec(layout.getWidth(), View.MeasureSpec.AT_MOST);
                    // AT_MOST on the layout width with an UNSPECIFIED height lets the content
                    // report its full natural height, for example 900, which becomes the
                    // animation's end value.
                    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    layout.content.measure(widthSpec, heightSpec);

                    int heightTo = layout.content.getMeasuredHeight();

                    ValueAnimator valueAnimator = ValueAnimator.ofInt(layout.collapsedHeight, heightTo);

                    valueAnimator.setDuration(layout.animationDuration);

                    valueAnimator.setInterpolator(layout.interpolator);
                    valueAnimator.addUpdateListener(valueAnimator1 -> {
                        layout.onExpandUpdate(valueAnimator1);
                    });

                    valueAnimator.addListener(new ExpandListener(layout));
                    valueAnimator.start();

                    layout.animating = true;
                }
            }
        });

        mLabel.setText(entry.getTitle());
    }
}
