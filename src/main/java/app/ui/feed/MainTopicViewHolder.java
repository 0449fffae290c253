/*
 * Builds and binds the large main-topic card in the feed. The constructor fetches services from
 * AppComponent, prepares regular and medium typeface spans, sizes the KenBurns photo from the
 * screen width and an aspect-ratio resource, and checks once whether Realm holds any "pap"
 * entries. bind then decides whether the card spans every staggered-grid column on tablets and
 * loads the photo with Picasso. It also installs a MainTopicClickListener that opens the article
 * with or without a transition, and styles the title and time views by the entry's special type.
 */
package app.ui.feed;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.squareup.picasso.Picasso;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.realm.RealmQuery;

import app.analytics.PageViewTracker;
import app.App;
import app.core.EntryRepository;
import app.core.ImageUrlBuilder;
import app.core2.ArticleActions;
import app.core2.LinkUtils;
import app.core2.TextHelper;
import app.di.AppComponent;
import app.kenburns.RandomCropTransition;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;

public final class MainTopicViewHolder extends RecyclerView.ViewHolder {
    public final KenBurnsView photoView;
    public final TextView titleView;
    public final ImageView clockIcon;
    public final RelativeTimeTextView timeView;
    public ImageUrlBuilder imageUrls;
    public PageViewTracker analytics;
    public EntryRepository repository;
    public final View rootView;
    public final Activity activity;
    public final ArticleActions helper;
    public final CalligraphyTypefaceSpan regularSpan;
    public final CalligraphyTypefaceSpan mediumSpan;
    // Whether any stored entry comes from the "pap" feed.
    public final boolean hasPapItems;

    public MainTopicViewHolder(Activity activity, View view, String listType) {
        super(view);
        this.photoView = (KenBurnsView) view.findViewById(R.id.photo);
        this.titleView = (TextView) view.findViewById(com.gemius.sdk.R.id.title);
        this.clockIcon = (ImageView) view.findViewById(R.id.clock_icon);
        this.timeView = (RelativeTimeTextView) view.findViewById(R.id.hour);

        AppComponent component = App.getComponent();
        this.imageUrls = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        this.analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        this.repository = (EntryRepository) component.entryRepositoryProvider.get();

        this.rootView = view;
        this.activity = activity;
        this.helper = new ArticleActions(view, repository, analytics, listType);
        this.regularSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(activity.getAssets(), activity.getString(R.string.roboto_regular)));
        this.mediumSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(activity.getAssets(), activity.getString(R.string.roboto_medium)));

        // Passing true resolves resource references, and getFloat reads the dimension as a plain
        // ratio. Example: a screen width of 1080 pixels with a ratio of 1.5 gives
        // Math.round(720.0), a photo height of 720 pixels. The layout params are changed in place,
        // and requestLayout below applies the new height.
        TypedValue typedValue = new TypedValue();
        activity.getResources().getValue(R.dimen.maintopic_aspect_ratio, typedValue, true);
        int maintopicHeight = Math.round(PlotekApplication.screenWidth / typedValue.getFloat());

        ViewGroup.LayoutParams layoutParams = this.photoView.getLayoutParams();
        layoutParams.height = maintopicHeight;

        this.photoView.setTransitionGenerator(new RandomCropTransition());
        this.photoView.requestLayout();

        // The count runs once per holder, so pap entries stored after this holder is created do
        // not change its span decision.
        RealmQuery<EntryItem> query = this.repository.realm.where(EntryItem.class);
        query.equalTo("feedTypeId", "pap");
        this.hasPapItems = query.count() > 0;
    }

    /**
     * entry supplies everything shown on the card, while entry2 only decides the tablet span
     * through its article type.
     */
    public final void bind(EntryItem entry, EntryItem entry2, String source) {
        int i;
        int adapterPosition = getAdapterPosition();
        // Worked cases for i: type 2001 without pap entries gives 1, type 2001 with pap entries
        // gives 2, type 1008 gives 1, and every other type gives 0.
        int articleType = entry2.getArticleType();
        // Last adapter position that spans the full width on tablets.
        if (articleType == 2001 && !this.hasPapItems) {
            i = 1;
        } else if (articleType != 2001 || !this.hasPapItems) {
            i = articleType == 1008 ? 1 : 0;
        } else {
            i = 2;
        }

        // The span only changes on tablets, where the root view's params must be
        // StaggeredGridLayoutManager.LayoutParams. Positions up to i span all columns, and later
        // positions are reset to a single column so a recycled view does not keep an earlier full
        // span. On phones the layout params are left alone. getAdapterPosition returns -1 when the
        // holder has no position, which is never greater than i, so such a holder is made
        // full-span on a tablet.
        if (!this.activity.getResources().getBoolean(R.bool.isTablet) || adapterPosition > i) {
            if (this.activity.getResources().getBoolean(R.bool.isTablet) && adapterPosition > i) {
                ((StaggeredGridLayoutManager.LayoutParams) this.rootView.getLayoutParams()).setFullSpan(false);
            }
        } else {
            ((StaggeredGridLayoutManager.LayoutParams) this.rootView.getLayoutParams()).setFullSpan(true);
        }

        String title = entry.getTitle();
        String photoUrl = entry.getPhotoUrl();
        String label = entry.getLabel();
        int specialType = entry.getSpecialType();
        boolean hasPhotoUrl = !TextUtils.isEmpty(photoUrl);
        String categoryBackground = entry.getCategoryBackground();
        String categoryFont = entry.getCategoryFont();
        // Special types 10 and 13 show the clock icon and relative time and use the medium
        // typeface. All other types hide both and use the regular typeface.
        boolean isSpecial = specialType == 10 || specialType == 13;
        // A non-empty background string must be a colour Color.parseColor accepts, or it throws.
        if (entry.getPhotoImageConfig() != null && !TextUtils.isEmpty(entry.getPhotoImageConfig().getImageBackground())) {
            this.photoView.setBackgroundColor(Color.parseColor(entry.getPhotoImageConfig().getImageBackground()));
        }

        // The entry id becomes the transition name before loading, so the shared element can be
        // matched when the article opens with id 0. Tagging the request with the activity lets
        // Picasso pause or cancel all of that activity's requests together.
        if (hasPhotoUrl) {
            String entryId = LinkUtils.entryId(entry);
            this.photoView.setTransitionName(entryId);
            Picasso.get().load(this.imageUrls.buildImageUrl(10, photoUrl)).tag(this.activity).into(this.photoView, null);
            this.rootView.setOnClickListener(new MainTopicClickListener(this, entry, source, 0));
        } else {
            // Cancelling any pending Picasso load first stops an image requested for an earlier
            // entry on this recycled view from arriving after the drawable is cleared.
            Picasso.get().cancelRequest(this.photoView);
            this.photoView.setImageDrawable(null);
            this.rootView.setOnClickListener(new MainTopicClickListener(this, entry, source, 1));
        }

        SpannableString spannableString = new SpannableString(TextHelper.htmlToSpanned(title));
        if (isSpecial) {
            if (this.clockIcon.getVisibility() != View.VISIBLE) {
                this.clockIcon.setVisibility(View.VISIBLE);
            }
            if (this.timeView.getVisibility() != View.VISIBLE) {
                this.timeView.setVisibility(View.VISIBLE);
            }
            this.timeView.setReferenceTime(entry.getDate());
            this.clockIcon.setOnClickListener(new com.google.android.material.datepicker.u_2(this, 23));

            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the span
            // does not take the typeface.
            spannableString.setSpan(this.mediumSpan, 0, spannableString.length(), 33);
        } else {
            if (this.clockIcon.getVisibility() != View.GONE) {
                this.clockIcon.setVisibility(View.GONE);
            }
            if (this.timeView.getVisibility() != View.GONE) {
                this.timeView.setVisibility(View.GONE);
            }

            spannableString.setSpan(this.regularSpan, 0, spannableString.length(), 33);
        }
        this.titleView.setText(spannableString);
    }
}
