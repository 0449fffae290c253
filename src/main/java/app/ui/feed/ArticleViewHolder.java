/*
 * Binds one article entry of a feed list to a reused row. The constructor looks up the child
 * views, takes shared services from the application component and creates one ArticleActions
 * helper. bind then fills every view from an EntryItem, setting visibility on each branch so
 * values from the previous entry do not show through. Taps are routed to listener objects that
 * keep a reference back to this holder. ItemClickListener, for example, reads this holder's photo
 * and actionHandler fields.
 */
package app.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.lansano.otpublishers.headless.UI.adapter.y_2;

import app.analytics.PageViewTracker;

import app.di.AppComponent;

import androidx.core.content.ContextCompat;


import app.core.EntryRepository;
import app.core.FontSizeSettings;
import app.core.ImageUrlBuilder;

import app.core2.ArticleActions;
import app.core2.FeedMenuPresenter;
import app.core2.LinkUtils;
import app.core2.ViewUtils;

import app.snackbar.ClickDispatcher;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;

import app.kenburns.BaseLiveStreamAdapter;

import app.App;

import org.greenrobot.eventbus.EventBus;

import app.ui2.BulletItemView;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {

    /**
     * indexOf must return this value for the lead to be drawn as bullets, that is, the lead must
     * begin with the bullet string. A result of -1 or any later position gives a plain lead.
     */
    public static final int DEFAULT_FLAG = 0;
    public final RelativeTimeTextView hour;
    public final TextView category;
    public final TextView contentMarketingLabel;
    public final View horizontalSeparator;
    public final SimpleDraweeView photo;
    public final TextView title;
    public final TextView lead;
    public final LinearLayout bulletLead;
    public final TextView readTime;
    public final TextView commentsCounter;
    public final TextView galleryCounter;
    public final ImageView galleryIcon;
    public final ImageView shareIcon;
    public final ImageView clockIcon;
    public final ImageView bookmarkIcon;
    public final ImageView moreIcon;
    public ImageUrlBuilder imageUrls;
    public PageViewTracker analytics;
    public EventBus settings;
    public FontSizeSettings textSizes;
    public EntryRepository bookmarkStore;
    public FeedMenuPresenter liveStreamHelper;
    public final View itemView;
    public final Activity activity;
    public final String feedType;
    /**
     * There is one drawable instance per holder. bind recolours its stroke for each entry and
     * places it to the right of the category text.
     */
    public final Drawable emptyDot;
    /**
     * Built once per holder with the constructor's feed type; bind reuses it for the bookmark,
     * share and row clicks.
     */
    public final ArticleActions actionHandler;

    /**
     * feedType must be non-null, because it is compared with "live" through equals.
     */
    public ArticleViewHolder(Activity activity, View itemView, String feedType) {
        super(itemView);
        this.hour = itemView.findViewById(R.id.hour);
        this.category = itemView.findViewById(R.id.category);
        this.contentMarketingLabel = itemView.findViewById(R.id.content_marketing_label);
        this.horizontalSeparator = itemView.findViewById(R.id.horizontal_separator);
        this.photo = itemView.findViewById(R.id.photo);
        this.title = itemView.findViewById(com.gemius.sdk.R.id.title);
        this.lead = itemView.findViewById(R.id.lead);
        this.bulletLead = itemView.findViewById(R.id.bullet_lead);
        this.readTime = itemView.findViewById(R.id.read_time);
        this.commentsCounter = itemView.findViewById(R.id.comments_counter);
        this.galleryCounter = itemView.findViewById(R.id.gallery_counter);
        this.galleryIcon = itemView.findViewById(R.id.gallery_icon);
        ImageView commentsIcon = itemView.findViewById(R.id.comments_icon);
        this.shareIcon = itemView.findViewById(R.id.share);
        this.clockIcon = itemView.findViewById(R.id.clock_icon);
        this.bookmarkIcon = itemView.findViewById(R.id.bookmark);
        this.moreIcon = itemView.findViewById(R.id.more);

        AppComponent component = App.getComponent();
        imageUrls = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        settings = (EventBus) component.eventBusProvider.get();
        textSizes = (FontSizeSettings) component.fontSizeSettingsProvider.get();
        bookmarkStore = (EntryRepository) component.entryRepositoryProvider.get();
        liveStreamHelper = (FeedMenuPresenter) component.feedMenuPresenterProvider.get();

        this.itemView = itemView;
        this.activity = activity;
        this.feedType = feedType;

        Object lock = ContextCompat.class;
        emptyDot = ContextCompat.getDrawable(activity, R.drawable.empty_dot);

        this.actionHandler = new ArticleActions(itemView,
                bookmarkStore, analytics, feedType
        );

        // Outside the live feed, the more icon is removed from layout and the share icon gets a 5
        // dp right margin instead. bind later relies on this GONE state to decide whether to
        // attach the more listener.
        if (!feedType.equals("live"))  {
            this.moreIcon.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)shareIcon.getLayoutParams();
            marginParams.rightMargin = ViewUtils.dpToPx(5);
            shareIcon.setLayoutParams(marginParams);
        }
    }

    /**
     * isDayHidden hides only the category pill, and liveStreamAdapter is passed on to the bookmark
     * binding. The feedType argument goes to the row click listeners. The more icon and the share
     * margin depend on the constructor's feedType instead.
     */
    public final void bind(EntryItem item, final String feedType, boolean isDayHidden, BaseLiveStreamAdapter liveStreamAdapter) {
        String imgUrl = item.getPhotoUrl();
        String leadString = item.getLead();
        float leadSize;
        int mode = item.getSpecialType();
        Context context = activity;

        // Lead text size in pixels: the live_stream_lead dimension plus whatever getFontScale
        // returns, added directly. For example, a 42 px dimension and a value of 3 give 45 px. The
        // result is used for both the bullet rows and the plain lead.
        leadSize = activity.getResources().getDimension(R.dimen.live_stream_lead) + textSizes.getFontScale();


        // A null feed type id falls to the else branch, so such an entry is laid out like content
        // marketing: label shown, category, time and clock hidden.
        if(item.getFeedTypeId() != null && !item.getFeedTypeId().equals("contentMarketing")) {
            contentMarketingLabel.setVisibility(View.GONE);
            // These three are reset to visible first, because a reused row may have hidden them
            // for a content-marketing entry.
            category.setVisibility(View.VISIBLE);
            hour.setVisibility(View.VISIBLE);
            clockIcon.setVisibility(View.VISIBLE);

            if (isDayHidden) {
                category.setVisibility(View.GONE);
            } else {
                String categoryName = item.getCategory();
                String categoryBackground = item.getCategoryBackground();
                String categoryFont = item.getCategoryFont();
                // An empty category name hides the pill, so its click listener is installed only
                // when there is text to tap.
                if (!TextUtils.isEmpty(categoryName)) {
                    category.setVisibility(View.VISIBLE);
                    category.setText(item.getCategory().toUpperCase());
                    category.setOnClickListener(new y_2(this, mode, item, 2));
                    if (!TextUtils.isEmpty(categoryBackground)) {
                        ViewUtils.setBackgroundColor(category, categoryBackground);
                    }

                    // The font and background values must be colour strings that Color.parseColor
                    // accepts, such as "#RRGGBB"; other values make it throw
                    // IllegalArgumentException.
                    if (!TextUtils.isEmpty(categoryFont)) {
                        ViewUtils.setStrokeColor(emptyDot, Color.parseColor(categoryFont));
                        category.setCompoundDrawablesWithIntrinsicBounds(null, null, emptyDot, null);
                        category.setTextColor(Color.parseColor(categoryFont));
                    } else {
                        // Without a font colour, the text and the dot stroke fall back to white.
                        ViewUtils.setStrokeColor(emptyDot, Color.parseColor("#FFFFFF"));
                        category.setCompoundDrawablesWithIntrinsicBounds(null, null, emptyDot, null);
                        category.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                } else {
                    category.setVisibility(View.GONE);
                }
            }

            // The relative time is set even when the category is hidden, because isDayHidden
            // concerns only the pill.
            hour.setReferenceTime(item.getDate());
        } else {
            contentMarketingLabel.setVisibility(View.VISIBLE);
            category.setVisibility(View.GONE);
            hour.setVisibility(View.GONE);
            clockIcon.setVisibility(View.GONE);
        }

        // With a photo URL, the photo replaces the horizontal separator; without one, the
        // separator is shown and the photo hidden.
        if (!TextUtils.isEmpty(imgUrl)) {
            photo.setVisibility(View.VISIBLE);
            horizontalSeparator.setVisibility(View.GONE);
            // The transition name ties this photo to the shared-element animation that action 0 of
            // ItemClickListener starts from this view.
            photo.setTransitionName(LinkUtils.entryId(item));
            // The first argument to the URL builder is 12 when the isTablet resource is true and 8
            // otherwise.
            String photoUrl = imageUrls.buildImageUrl(
                    context.getResources().getBoolean(R.bool.isTablet)
                            ? 12 : 8, imgUrl);

            photo.setImageURI(Uri.parse(photoUrl));

            // A configured background colour shows behind the image. Otherwise it is reset to
            // transparent, so a reused row loses the previous entry's colour.
            if (item.getPhotoImageConfig() != null && !TextUtils.isEmpty(item.getPhotoImageConfig().getImageBackground())) {
                photo.setBackgroundColor(Color.parseColor(item.getPhotoImageConfig().getImageBackground()));
            } else {
                photo.setBackgroundColor(Color.TRANSPARENT);
            }
            // Rows with a photo open with a transition (action 0); rows without one open plainly
            // (action 1).
            itemView.setOnClickListener(new ItemClickListener(this, item, feedType, 0));
        } else {
            photo.setVisibility(View.GONE);
            horizontalSeparator.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(new ItemClickListener(this, item, feedType, 1));
        }

        if (!TextUtils.isEmpty(leadString)) {
            int index = leadString.indexOf(context.getString(R.string.lead_bullet));
            // The bullet layout is chosen only when the bullet string sits at index 0 of the lead.
            if (index == DEFAULT_FLAG) {
                lead.setVisibility(View.GONE);
                bulletLead.setVisibility(View.VISIBLE);
                // Clearing is required because the holder is reused; without it, bullet rows from
                // earlier entries would pile up.
                bulletLead.removeAllViews();
                leadString = leadString.replaceAll("\n", "");
                // split treats the bullet string as a regular expression. With a bullet string X,
                // "XOne\nXTwo" loses its newline and becomes "XOneXTwo", which splits into "",
                // "One" and "Two". The leading empty piece is skipped, so two rows are added.
                // Newlines are removed without a space, so the text on either side of one is
                // joined.
                for (String text : leadString.split(context.getString(R.string.lead_bullet))) {
                    if (!text.equals("")) {
                        bulletLead.addView(new BulletItemView(context, text.trim(), leadSize));
                    }
                }
            } else {

                // Any other lead, including one with a bullet later in the text, is shown as one
                // text view at the same size and passed to ellipsize with 5.
                lead.setVisibility(View.VISIBLE);
                bulletLead.setVisibility(View.GONE);
                lead.setText(leadString);
                lead.setTextSize(TypedValue.COMPLEX_UNIT_PX, leadSize);
                ViewUtils.ellipsize(lead, 5);
            }
        } else {
            lead.setVisibility(View.GONE);
            bulletLead.setVisibility(View.GONE);
        }

        int articleType = item.getArticleType();
        // Type -1 hides the gallery counter and icon with INVISIBLE, which keeps their space in
        // the layout. Visibility is written only when it changes.
        if (articleType == -1) {
            if (galleryCounter.getVisibility() != View.INVISIBLE) {
                galleryCounter.setVisibility(View.INVISIBLE);
            }
            if (galleryIcon.getVisibility() != View.INVISIBLE) {
                galleryIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            if (galleryCounter.getVisibility() != View.VISIBLE) {
                galleryCounter.setVisibility(View.VISIBLE);
            }
            if (galleryIcon.getVisibility() != View.VISIBLE) {
                galleryIcon.setVisibility(View.VISIBLE);
            }
            galleryCounter.setText(item.getPhotosCount());
        }
        title.setText(item.getTitle());
        // The read time is shown as the value followed by " min.".
        readTime.setText(item.getReadTime() + " min.");
        commentsCounter.setText(item.getCommentsCount());
        // The bookmark and share listeners are rebound on every bind, so they act on the current
        // item.
        actionHandler.bindBookmarkButton(bookmarkIcon, item,
                liveStreamAdapter, this, false);
        actionHandler.bindClickListener(shareIcon, item);
        // The more icon is GONE only when the constructor's feed type was not "live", so this
        // listener is attached in the live feed alone.
        if (moreIcon.getVisibility() != View.GONE) {
            moreIcon.setOnClickListener(
                    new ClickDispatcher(
                            this,
                            item,
                            23
                    )
            );
        }
    }
}
