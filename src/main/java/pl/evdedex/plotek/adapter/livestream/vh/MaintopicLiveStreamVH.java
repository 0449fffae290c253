/*
 * Shows one main-topic row of the live stream: a photo with a slow Ken Burns pan, a title and, for
 * some entries, a clock icon with a relative publication time. The constructor binds the views and
 * injects the shared services. It then sizes the photo from the screen width and counts, once, the
 * Realm entries whose feedTypeId is "pap", keeping the answer in hasPaperEdition. bind() uses that
 * flag, the adapter position and the first entry's article type to turn full-span layout on or off
 * in a staggered grid. It also loads the photo with Picasso, routes the row's tap to
 * ArticleViewHelper and picks one of two typeface spans for the title.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.realm.Realm;
import io.realm.RealmQuery;

import lib.tools.common.base.util.helpers.AppHelper;

import app.shared.core.ui.widget.KenBurnsTransitionGenerator;
import app.shared.core.analytics.AnalyticsTracker;
import app.di.AppComponent;
import app.shared.core.data.AppDependencies;
import app.shared.core.data.ArticleActions;
import app.shared.core.presenter.ArticleViewHelper;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;

public class MaintopicLiveStreamVH extends RecyclerView.ViewHolder {
    @Inject
    public ArticleActions imageUrlProvider;
    @Inject
    public AppDependencies dependencies;
    @Inject
    public AnalyticsTracker analytics;

    /**
     * Built once per holder from fonts named by string resources; bind() applies the highlight
     * span to clock entries and the normal span to all others.
     */
    public CalligraphyTypefaceSpan normalTypefaceSpan;
    public CalligraphyTypefaceSpan highlightTypefaceSpan;

    @BindView(R.id.articlePhoto)
    public KenBurnsView mArticlePhoto;

    @BindView(R.id.title)
    public TextView mArticleTitle;

    @BindView(R.id.clockIcon)
    public ImageView mClockIcon;

    @BindView(R.id.hour)
    public RelativeTimeTextView mHour;

    public ArticleViewHelper clickHandler;
    public View itemView;
    public Activity activity;
    /**
     * True when the Realm store held at least one "pap" entry when this holder was built; later
     * binds do not refresh it.
     */
    public boolean hasPaperEdition;

    public MaintopicLiveStreamVH(Activity activity, View itemView, String screenName) {
        super(itemView);

        // Views are bound and fields injected before anything below, because the ArticleViewHelper
        // takes dependencies and analytics, the photo resize reads mArticlePhoto and the query
        // reads dependencies.realm; swapping this order would hand nulls on.
        ButterKnife.bind(this, itemView);
        ((AppComponent) AppHelper.getAppComponent()).maintopicInjector.injectMembers(this);
        this.itemView = itemView;
        this.activity = activity;
        clickHandler = new ArticleViewHelper(itemView, dependencies, analytics, screenName);
        normalTypefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(activity.getAssets(), activity.getString(2131821117)));
        highlightTypefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(activity.getAssets(), activity.getString(2131821116)));

        TypedValue outValue = new TypedValue();
        Resources res = activity.getResources();
        // The resource is resolved, following references, and read as a float that divides the
        // screen width below.
        res.getValue(2131165392, outValue, true);

        // Height is the screen width divided by that float, rounded; for example, a width of 1080
        // and a value of 1.5 give 720 pixels. Changing the params in place has no effect until
        // requestLayout runs.
        mArticlePhoto.getLayoutParams().height = Math.round(PlotekApplication.screenWidth / outValue.getFloat());
        mArticlePhoto.setTransitionGenerator(new KenBurnsTransitionGenerator());
        mArticlePhoto.requestLayout();

        // Any count above zero sets the flag; the query only counts and loads no entries.
        Realm realm = dependencies.realm;
        RealmQuery<EntryItem> query = realm.where(EntryItem.class);
        query.equalTo("feedTypeId", "pap");
        hasPaperEdition = query.count() > 0L;
    }

    public void bind(final EntryItem item, EntryItem first, String sectionId) {
        // The current adapter position is compared with counter to choose the span.
        final int position = this.getAdapterPosition();
        int articleType = first.getArticleType();
        // Items up to this position span all columns on tablets
        int counter;

        // counter comes from the first entry's type: 2001 gives 1 without a paper edition and 2
        // with one, 1008 gives 1, and anything else gives 0. For example, type 2001 with a paper
        // edition makes positions 0, 1 and 2 full span.
        if (articleType == 2001 && !hasPaperEdition) {
            counter = 1;
        } else if (articleType == 2001 && hasPaperEdition) {
            counter = 2;
        } else if (articleType == 1008) {
            counter = 1;
        } else {
            counter = 0;
        }

        // This applies only when the boolean resource is true, and the cast assumes the row sits
        // in a StaggeredGridLayoutManager. Both branches set the flag explicitly because a
        // recycled holder keeps the span of its previous position.
        if (activity.getResources().getBoolean(2131034115) && position <= counter) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        } else if (activity.getResources().getBoolean(2131034115) && position > counter) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
            layoutParams.setFullSpan(false);
        }

        String title = item.getTitle();
        String photo = item.getPhotoUrl();
        item.getLabel();
        int specialType = item.getSpecialType();
        item.getCategoryBackground();
        item.getCategoryFont();
        // Special type 10 or 13 turns on the clock icon, the relative time and the highlight font.
        boolean isClockVisible = (specialType == 10 || specialType == 13);
        boolean hasPhoto = !TextUtils.isEmpty(photo);

        // The background colour is taken from the entry's image config when it has one;
        // Color.parseColor throws on a string it cannot parse.
        if (item.getPhotoImageConfig() != null && !TextUtils.isEmpty(item.getPhotoImageConfig().getImageBackground())) {
            mArticlePhoto.setBackgroundColor(Color.parseColor(item.getPhotoImageConfig().getImageBackground()));
        }

        if (hasPhoto) {
            // The transition name lets the photo act as the shared view passed to openArticle
            // below. Picasso loads the URL built by imageUrl(photo, 10) and tags it with the
            // activity, so requests can be paused or cancelled by that tag.
            mArticlePhoto.setTransitionName(AppHelper.transitionName(item));
            RequestCreator request = Picasso.get().load(imageUrlProvider.imageUrl(photo, 10));
            request.tag(activity);
            request.into(mArticlePhoto, null);
            itemView.setOnClickListener(view -> clickHandler.openArticle(item, sectionId, mArticlePhoto));
        } else {
            // With no photo, cancelling any pending load stops an image requested by an earlier
            // binding of this recycled holder from appearing. The drawable is then cleared, and
            // the tap opens the article without a shared view.
            Picasso.get().cancelRequest(mArticlePhoto);
            mArticlePhoto.setImageDrawable(null);
            itemView.setOnClickListener(view -> clickHandler.openArticle(item, sectionId));
        }

        SpannableString spannableString = new SpannableString(AppHelper.formatText(title));

        if (isClockVisible) {
            if (mClockIcon.getVisibility() != View.VISIBLE) mClockIcon.setVisibility(View.VISIBLE);
            if (mHour.getVisibility() != View.VISIBLE) mHour.setVisibility(View.VISIBLE);

            // The relative time counts from the entry's date.
            mHour.setReferenceTime(item.getDate());

            // Tapping the clock icon only logs an analytics click.
            mClockIcon.setOnClickListener(v -> analytics.trackClick(activity, "indeks", "tap_ikona_daty_publikacji", null));
            // The span covers the whole formatted title; the same span instance is reused on every
            // bind.
            spannableString.setSpan(highlightTypefaceSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            if (mClockIcon.getVisibility() != View.GONE) mClockIcon.setVisibility(View.GONE);
            if (mHour.getVisibility() != View.GONE) mHour.setVisibility(View.GONE);

            spannableString.setSpan(normalTypefaceSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mArticleTitle.setText(spannableString);
    }
}
