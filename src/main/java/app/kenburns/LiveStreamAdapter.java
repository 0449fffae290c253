/*
 * Drives a RecyclerView of live-stream feed entries, turning each EntryItem in the inherited items
 * list into one of several card layouts. getItemViewType derives an integer view type code from
 * the item's article type, special type, match entry and note embed type. onCreateViewHolder
 * inflates the layout and holder class for that code, and onBindViewHolder fills the holder from
 * the item, sectionTag and highlightEnabled and attaches click listeners. onViewAttachedToWindow
 * and onViewDetachedFromWindow start and stop the per-holder work that bind begins: blink and
 * slide animations, the main-topic photo view, and ad views.
 */
package app.kenburns;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.SharedHelpers;
import com.lansano.otpublishers.headless.UI.adapter.b0_2;
import com.lansano.otpublishers.headless.UI.adapter.y_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.article.adapter.PhotoGalleryAdapter;
import app.App;
import androidx.core.content.ContextCompat;
import app.core2.ViewUtils;
import app.ui.feed.AdvertViewHolder;
import app.ui.feed.ArticleViewHolder;
import app.ui.feed.EmbedViewHolder;
import app.ui.feed.EntryClickListener;
import app.ui.feed.EntryViewHolder;
import app.ui.feed.IndexItemClickListener;
import app.ui.feed.IndexViewHolder;
import app.ui.feed.LoadingViewHolder;
import app.ui.feed.MainTopicViewHolder;
import app.ui.feed.PhotoEntryViewHolder;
import app.ui.feed.ShortIndexViewHolder;
import app.ui.feed.SummaryViewHolder;
import app.ui.feed.ThumbnailViewHolder;
import app.ui.feed.TipViewHolder;
import app.article.holder.ImageLoadListener;
import imageloading.ImageRequestBuilder;
import imageloading.ImageRequestConfig;
import imaging.ImageRequestDefaults;
import app.snackbar.ClickDispatcher;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.Tip;
import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

/**
 * Every code getItemViewType can return must map to the same holder class in both switches,
 * because onBindViewHolder casts the holder to the class onCreateViewHolder built for that code. A
 * code listed in neither switch still works, since both fall back to ArticleViewHolder.
 */
public final class LiveStreamAdapter extends BaseLiveStreamAdapter {

    /**
     * The base adapter stores these values. The items list is indexed by adapter position in every
     * method below.
     */
    public LiveStreamAdapter(Activity activity, ArrayList<EntryItem> items, String screenName, ItemListener clickListener) {
        super(activity, items, screenName, clickListener);
    }

    /**
     * Reads the three type fields of the item and picks a code. Relation entries (article type 14)
     * can become 1011 (main topic), 1012 (embedded note), 1007 (thumbnail note) or stay 14. Any
     * other article type is returned unchanged unless its special type makes it 1011. Example:
     * article type 14, special type 0, a match entry present and note embed type 2 gives 1012,
     * which becomes an EmbedViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        int articleType = items.get(position).getArticleType();
        int specialType = items.get(position).getSpecialType();
        int noteEmbedType = items.get(position).getNoteEmbedType();

        // For non-relation entries the special-type test is delegated to App.isSpecialType.
        // Article type 1 returns 1011 when that test accepts the special type, and 1 otherwise.
        if (articleType != 14) {
            // special entries are shown as the main topic
            if (App.isSpecialType(specialType)) {
                return 1011;
            }
            return articleType;
        }

        boolean isSpecialType = false;

        // Relation entries do not consult App.isSpecialType. Only special types 13, 14 and 15 turn
        // them into main-topic cards.
        switch (specialType) {
            case 13:
            case 14:
            case 15:
                isSpecialType = true;
                break;
        }

        if (isSpecialType) {
            return 1011;
        }

        // relation entries with a match entry become note items
        if (items.get(position).getMatchEntryXx() != null) {
            // A relation entry with a match entry becomes an embedded note only for a positive
            // note embed type. Zero or a negative value gives the plain thumbnail note, 1007.
            if (noteEmbedType > 0) {
                return 1012;
            } else {
                return 1007;
            }
        }
        // Relation entries without a match entry keep code 14 and are shown by IndexViewHolder.
        return articleType;
    }

    /**
     * Switches on holder.getItemViewType(), which is the code the holder was created with. This is
     * why each cast below matches the class built in onCreateViewHolder for the same code.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base adapter's binding runs before the type-specific binding below.
        super.onBindViewHolder(holder, position);

        final EntryItem item = items.get(position);
        // Only the 2001 branch assigns the tip.
        Tip tip = null;

        switch (holder.getItemViewType()) {

            // All article-like codes share one holder. It receives the adapter itself as its last
            // argument.
            case -1:
            case 1:
            case 7:
            case 56:
            case 1005:
            case 1006:
                ((ArticleViewHolder) holder).bind(item, sectionTag, highlightEnabled, this);
                break;

            // Video entry card for codes 10 and 12.
            case 10:
            case 12:
                final EntryViewHolder entryViewHolder = (EntryViewHolder) holder;

                final String tag = sectionTag;
                final boolean isHighlightedTab = highlightEnabled;
                final String imageUrl = item.getPhotoUrl();
                final int specialType = item.getSpecialType();

                final ImageView clockIcon = entryViewHolder.clockIcon;
                final View contentMarketingLabel = entryViewHolder.contentMarketingLabel;

                final RelativeTimeTextView timeText = entryViewHolder.timeText;
                final TextView category = entryViewHolder.category;

                // Special type 50 swaps the category, time and clock for the content-marketing
                // label. The other branch sets all four visibilities back explicitly, because a
                // recycled holder may still carry the hidden state from an earlier type-50 item.
                if (specialType == 50) {
                    contentMarketingLabel.setVisibility(View.VISIBLE);
                    category.setVisibility(View.GONE);
                    timeText.setVisibility(View.GONE);
                    clockIcon.setVisibility(View.GONE);
                } else {
                    contentMarketingLabel.setVisibility(View.GONE);
                    category.setVisibility(View.VISIBLE);
                    timeText.setVisibility(View.VISIBLE);
                    clockIcon.setVisibility(View.VISIBLE);

                    // On a highlighted tab the category label is hidden even when the item has
                    // category text.
                    if (isHighlightedTab) {
                        category.setVisibility(View.GONE);
                    } else {
                        final String text = item.getCategory();
                        final String background = item.getCategoryBackground();
                        final String font = item.getCategoryFont();
                        // An empty or null category text hides the label. Non-empty text is
                        // upper-cased with the default locale and gets a click listener with mode
                        // 5.
                        if (!TextUtils.isEmpty(text)) {
                            category.setVisibility(View.VISIBLE);
                            category.setText(item.getCategory().toUpperCase());
                            category.setOnClickListener(new y_2(entryViewHolder, specialType, item, 5));
                            // The background is applied only when given. With no background string
                            // the view keeps whatever background it already had.
                            if (!TextUtils.isEmpty(background)) {
                                ViewUtils.setBackgroundColor(category, background);
                            }
                            // One font colour string colours both the dot drawn after the text and
                            // the text itself. Color.parseColor throws IllegalArgumentException on
                            // a string it cannot parse. Without a font the dot and text fall back
                            // to white.
                            if (!TextUtils.isEmpty(font)) {
                                ViewUtils.setStrokeColor(entryViewHolder.emptyDot, Color.parseColor(font));
                                category.setCompoundDrawablesWithIntrinsicBounds(null, null, entryViewHolder.emptyDot, null);
                                category.setTextColor(Color.parseColor(font));
                            } else {
                                ViewUtils.setStrokeColor(entryViewHolder.emptyDot, Color.parseColor("#FFFFFF"));
                                category.setCompoundDrawablesWithIntrinsicBounds(null, null, entryViewHolder.emptyDot, null);
                                category.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                        } else {
                            category.setVisibility(View.GONE);
                        }
                    }
                    // The relative time is set only for non-marketing items, because the time view
                    // is hidden for type 50.
                    timeText.setReferenceTime(item.getDate());
                }

                // Each bind resets the card to its idle state, with the video player hidden and
                // the play icon shown.
                entryViewHolder.videoPlayer.setVisibility(View.GONE);
                entryViewHolder.playIcon.setVisibility(View.VISIBLE);

                // Tablets request image type 12 and phones type 8 from dataStore.buildImageUrl,
                // which receives the raw photo URL. Without a URL, no image is requested and the
                // photo gets the default placeholder colour.
                if (!TextUtils.isEmpty(imageUrl)) {
                    boolean isTablet = entryViewHolder.context.getResources().getBoolean(R.bool.isTablet);
                    int type = isTablet ? 12 : 8;

                    Uri imageUri = Uri.parse(entryViewHolder.dataStore.buildImageUrl(type, imageUrl));

                    entryViewHolder.photo.setImageURI(imageUri);

                    // The photo background comes from the item's image config when that config has
                    // a non-empty background colour. Otherwise it is cleared to transparent so a
                    // colour from a previous item does not remain.
                    if (item.getPhotoImageConfig() != null && !TextUtils.isEmpty(item.getPhotoImageConfig().getImageBackground())) {
                        entryViewHolder.photo.setBackgroundColor(Color.parseColor(item.getPhotoImageConfig().getImageBackground()));
                    } else {
                        entryViewHolder.photo.setBackgroundColor(Color.TRANSPARENT);
                    }

                } else {
                    int color = ContextCompat.getColor(entryViewHolder.context, R.color.default_image_background_color);
                    entryViewHolder.photo.setBackgroundColor(color);
                }

                // A tap on the photo uses EntryClickListener mode 0, and the more icon below uses
                // mode 1.
                entryViewHolder.photo.setOnClickListener(new EntryClickListener(entryViewHolder, item, 0));

                entryViewHolder.titleText.setText(item.getTitle());

                // Example: a read time of 4 is shown as "4 min.".
                String readTime = item.getReadTime() + " min.";
                entryViewHolder.readTimeText.setText(readTime);
                entryViewHolder.commentsCounter.setText(item.getCommentsCount());
                entryViewHolder.galleryCounter.setText(item.getPhotosCount());

                // A saved bookmark shows the filled icon, and an unsaved one shows the outlined
                // icon.
                int bookmarkIconId = item.isSavedAsBookmark() ? R.drawable.ic_bookmark_gray_14dp : R.drawable.ic_bookmark_border_gray_14dp;

                Drawable bookmarkIcon = ViewUtils.getDrawableCompat(bookmarkIconId, entryViewHolder.context);
                entryViewHolder.bookmarkIcon.setImageDrawable(bookmarkIcon);

                final View rootView = entryViewHolder.rootView;

                // A tap anywhere on the card root carries the section tag captured above.
                rootView.setOnClickListener(new b0_2(entryViewHolder, item, tag, 10));

                // The list helper wires the bookmark and share icons. The adapter is passed so the
                // helper can work with it.
                entryViewHolder.listHelper.bindBookmarkButton(entryViewHolder.bookmarkIcon, item, this, entryViewHolder, false);
                entryViewHolder.listHelper.bindClickListener(entryViewHolder.shareIcon, item);

                final View moreIcon = entryViewHolder.moreIcon;
                // The more icon gets a listener only while it is not GONE.
                if (moreIcon.getVisibility() != View.GONE) {
                    moreIcon.setOnClickListener(new EntryClickListener(entryViewHolder, item, 1));
                }
                break;

            // Main-topic card. Bind receives the current item and items.get(0), the first entry of
            // the list. photoView.resume here pairs with the pause call in
            // onViewDetachedFromWindow.
            case 1011:
                MainTopicViewHolder topicViewHolder = (MainTopicViewHolder) holder;
                EntryItem previous = items.get(0);
                topicViewHolder.bind(item, previous, sectionTag);
                topicViewHolder.photoView.resume();
                break;

            case 1012:
                EmbedViewHolder embedViewHolder = (EmbedViewHolder) holder;

                // A new "HH:mm" formatter is built on each bind, using the default time zone.
                // Example: a date that falls at 2:05 pm local time is shown as "14:05".
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");

                // Any exception while formatting is swallowed, and the time view is then left
                // unchanged.
                try {
                    Date date = new Date(item.getDate());
                    String formattedDate = dateFormat.format(date);
                    embedViewHolder.timeView.setText(formattedDate);
                } catch (Exception e) {
                    // ignore
                }

                // The status icon blinks from the moment it is bound. The attach and detach
                // callbacks restart and clear this animation.
                Animation blinkAnimation = embedViewHolder.blinkAnimation;
                embedViewHolder.relationStatusIcon.startAnimation(blinkAnimation);

                // An empty title leaves the title view's text as it was.
                if (!TextUtils.isEmpty(item.getTitle())) {
                    embedViewHolder.titleView.setText(item.getTitle());
                }

                Uri uri;

                // icon of the embedded note's source
                switch (item.getNoteEmbedType()) {
                    // Embed types 1 to 4 each select their own drawable resource URI. Code 1012 is
                    // produced only for a positive note embed type, so the default branch here
                    // sees values above 4.
                    case 1:
                        uri = Uri.parse("res:///2131231399");
                        break;
                    case 2:
                        uri = Uri.parse("res:///2131231125");
                        break;
                    case 3:
                        uri = Uri.parse("res:///2131231403");
                        break;
                    case 4:
                        uri = Uri.parse("res:///2131230948");
                        break;
                    default:
                        uri = Uri.parse("res:///2131231262");
                }

                // The image controller is built from the shared ImageRequestDefaults config. The
                // view's current controller is handed over as oldController before the new one is
                // set, and loading reports to ImageLoadListener with mode 2.
                if (uri != null) {
                    ImageRequestConfig supplier = ImageRequestDefaults.config;
                    ImageRequestBuilder controllerBuilder = new ImageRequestBuilder(supplier.context, supplier.pipelineFactory,
                            supplier.imagePipeline, supplier.controllerListeners, supplier.originListeners);
                    controllerBuilder.oldController = embedViewHolder.embedIcon.getController();
                    controllerBuilder.controllerListener = new ImageLoadListener(embedViewHolder, 2);
                    controllerBuilder.setUri(uri);
                    embedViewHolder.embedIcon.setController(controllerBuilder.build());
                }

                final View rootView1 = embedViewHolder.rootView;
                final EmbedViewHolder embedViewHolder1 = embedViewHolder;
                final EntryItem embedItem = item;
                // Tapping an embedded note dispatches with mode 27.
                rootView1.setOnClickListener(new ClickDispatcher(embedViewHolder1, embedItem, 27));
                break;

            // Thumbnail note card for relation entries that have a match entry and no embed type.
            case 1007:
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
                String matchEntryPhoto = item.getMatchEntryPhoto();

                // The thumbnail is shown for any non-null match photo, including an empty string,
                // and is requested as image type 11. A null photo hides it. Visibility changes
                // only when it differs from the current state.
                if (matchEntryPhoto != null) {
                    if (thumbnailViewHolder.thumbnailView.getVisibility() != View.VISIBLE) {
                        thumbnailViewHolder.thumbnailView.setVisibility(View.VISIBLE);
                    }
                    Uri imageUri = Uri.parse(thumbnailViewHolder.imageUrls.buildImageUrl(11, item.getMatchEntryPhoto()));
                    thumbnailViewHolder.thumbnailView.setImageURI(imageUri);

                    if (item.getPhotoImageConfig() != null && !TextUtils.isEmpty(item.getPhotoImageConfig().getImageBackground())) {
                        thumbnailViewHolder.thumbnailView.setBackgroundColor(Color.parseColor(item.getPhotoImageConfig().getImageBackground()));
                    } else {
                        thumbnailViewHolder.thumbnailView.setBackgroundColor(Color.TRANSPARENT);
                    }

                } else {
                    if (thumbnailViewHolder.thumbnailView.getVisibility() != View.GONE) {
                        thumbnailViewHolder.thumbnailView.setVisibility(View.GONE);
                    }
                }

                if (!TextUtils.isEmpty(item.getTitle())) {
                    thumbnailViewHolder.titleView.setText(item.getTitle());
                }

                // The lead text is the match entry's body. Its size is the live_stream_lead
                // dimension in pixels plus the font-scale offset. Example: 42 px plus an offset of
                // 3 gives 45 px.
                if (!TextUtils.isEmpty(item.getMatchEntryBody())) {
                    String body = item.getMatchEntryBody();
                    TextView leadView = thumbnailViewHolder.leadView;
                    leadView.setText(body);

                    float leadSize = thumbnailViewHolder.activity.getResources().getDimension(R.dimen.live_stream_lead);
                    float offset = thumbnailViewHolder.preferences.getFontScale();
                    leadView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leadSize + offset);
                    // After sizing, the lead is passed to ViewUtils.ellipsize with 5.
                    ViewUtils.ellipsize(leadView, 5);
                }

                // Uses the same "HH:mm" formatting as the embed card. A formatting failure is
                // ignored.
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("HH:mm");

                try {
                    Date date = new Date(item.getDate());
                    String formattedDate = dateFormat1.format(date);
                    thumbnailViewHolder.timeView.setText(formattedDate);
                } catch (Exception e) {
                    // ignore
                }
                Animation blinkAnimation1 = thumbnailViewHolder.blinkAnimation;
                thumbnailViewHolder.relationStatusIcon.startAnimation(blinkAnimation1);

                final View rootView2 = thumbnailViewHolder.rootView;
                final ThumbnailViewHolder thumbnailViewHolder1 = thumbnailViewHolder;
                final EntryItem thumbnailItem = item;
                // Tapping a thumbnail note dispatches with mode 29.
                rootView2.setOnClickListener(new ClickDispatcher(thumbnailViewHolder1, thumbnailItem, 29));
                break;

            // Relation index card for code 14. It handles the category like the video card but has
            // no content-marketing branch, and its category listener uses mode 4.
            case 14:
                final IndexViewHolder indexViewHolder = (IndexViewHolder) holder;

                final String tag1 = sectionTag;
                final boolean isHighlightedTab1 = highlightEnabled;
                final String imageUrl1 = item.getPhotoUrl();
                final String lead = item.getLead();
                final int specialType1 = item.getSpecialType();

                final TextView categoryView1 = indexViewHolder.categoryView;

                if (isHighlightedTab1) {
                    categoryView1.setVisibility(View.GONE);
                } else {
                    final String text1 = item.getCategory();
                    final String background1 = item.getCategoryBackground();
                    final String font1 = item.getCategoryFont();
                    if (!TextUtils.isEmpty(text1)) {
                        categoryView1.setVisibility(View.VISIBLE);
                        categoryView1.setText(item.getCategory().toUpperCase());
                        categoryView1.setOnClickListener(new y_2(indexViewHolder, specialType1, item, 4));
                        if (!TextUtils.isEmpty(background1)) {
                            ViewUtils.setBackgroundColor(categoryView1, background1);
                        }
                        if (!TextUtils.isEmpty(font1)) {
                            ViewUtils.setStrokeColor(indexViewHolder.emptyDot, Color.parseColor(font1));
                            categoryView1.setCompoundDrawablesWithIntrinsicBounds(null, null, indexViewHolder.emptyDot, null);
                            categoryView1.setTextColor(Color.parseColor(font1));
                        } else {
                            ViewUtils.setStrokeColor(indexViewHolder.emptyDot, Color.parseColor("#FFFFFF"));
                            categoryView1.setCompoundDrawablesWithIntrinsicBounds(null, null, indexViewHolder.emptyDot, null);
                            categoryView1.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    } else {
                        categoryView1.setVisibility(View.GONE);
                    }
                }

                // The status icon is shown and blinking only while the match is in progress, and
                // hidden otherwise. onViewAttachedToWindow restarts the blink only for visible
                // icons, so a hidden icon stays still.
                if (item.isMatchInProgress()) {
                    if (indexViewHolder.relationStatusIcon.getVisibility() != View.VISIBLE) {
                        indexViewHolder.relationStatusIcon.setVisibility(View.VISIBLE);
                    }
                    indexViewHolder.relationStatusIcon.startAnimation(indexViewHolder.blinkAnimation);
                } else {
                    if (indexViewHolder.relationStatusIcon.getVisibility() != View.GONE) {
                        indexViewHolder.relationStatusIcon.setVisibility(View.GONE);
                    }
                }

                // Exactly one of the photo and the horizontal separator is visible: the photo when
                // a URL exists, the separator otherwise.
                boolean hasPhoto = !TextUtils.isEmpty(imageUrl1);
                indexViewHolder.photoView.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
                indexViewHolder.horizontalSeparator.setVisibility(hasPhoto ? View.GONE : View.VISIBLE);

                if (hasPhoto) {
                    Context context = indexViewHolder.activity;
                    boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
                    // As on the video card, tablets request image type 12 and phones type 8.
                    int type = isTablet ? 12 : 8;

                    Uri imageUri = Uri.parse(indexViewHolder.imageUrls.buildImageUrl(type, imageUrl1));

                    indexViewHolder.photoView.setImageURI(imageUri);

                    if (item.getPhotoImageConfig() != null && !TextUtils.isEmpty(item.getPhotoImageConfig().getImageBackground())) {
                        indexViewHolder.photoView.setBackgroundColor(Color.parseColor(item.getPhotoImageConfig().getImageBackground()));
                    } else {
                        indexViewHolder.photoView.setBackgroundColor(Color.TRANSPARENT);
                    }
                }

                // The lead decides both the lead view's visibility and the root click mode: mode 0
                // when a lead exists, mode 1 without one.
                boolean hasLead = !TextUtils.isEmpty(lead);

                TextView leadView = indexViewHolder.leadView;

                View rootView3 = indexViewHolder.rootView;

                leadView.setVisibility(hasLead ? View.VISIBLE : View.GONE);

                if (hasLead) {
                    leadView.setText(lead);

                    Context context = indexViewHolder.activity;
                    float leadSize = context.getResources().getDimension(R.dimen.live_stream_lead);
                    float offset = indexViewHolder.preferences.getFontScale();

                    // The size is the lead dimension in pixels plus the font-scale offset, the
                    // same rule the thumbnail card uses.
                    leadView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leadSize + offset);
                    ViewUtils.ellipsize(leadView, 5);

                    rootView3.setOnClickListener(new IndexItemClickListener(indexViewHolder, item, tag1, 0));
                } else {
                    rootView3.setOnClickListener(new IndexItemClickListener(indexViewHolder, item, tag1, 1));
                }
                indexViewHolder.titleView.setText(item.getTitle());

                // The read time gets the same " min." suffix, for example "7 min.".
                String readTime1 = item.getReadTime() + " min.";
                indexViewHolder.readTimeView.setText(readTime1);
                indexViewHolder.commentCounterLabel.setText(item.getCommentsCount());

                indexViewHolder.helper.bindBookmarkButton(indexViewHolder.bookmarkButton, item, this, indexViewHolder, false);
                indexViewHolder.helper.bindClickListener(indexViewHolder.shareButton, item);

                View moreIcon1 = indexViewHolder.moreButton;
                if (moreIcon1.getVisibility() != View.GONE) {
                    // The more button dispatches with mode 28, and only while it is not GONE.
                    moreIcon1.setOnClickListener(new ClickDispatcher(indexViewHolder, item, 28));
                }
                break;

            // Gallery card for codes 5 and 51, with a horizontal strip of related photos.
            case 5:
            case 51:
                final ShortIndexViewHolder shortIndexViewHolder = (ShortIndexViewHolder) holder;

                final String tag2 = sectionTag;
                final boolean isHighlightedTab2 = highlightEnabled;

                final Context context = shortIndexViewHolder.context;
                // A fresh horizontal layout manager is created on each bind. A RecyclerView
                // LayoutManager can be attached to only one RecyclerView at a time.
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                final int specialType2 = item.getSpecialType();

                final ImageView clockIcon1 = shortIndexViewHolder.clockIcon;
                final View marketingLabel = shortIndexViewHolder.marketingLabel;

                final RelativeTimeTextView hourView = shortIndexViewHolder.hourView;
                final TextView categoryView2 = shortIndexViewHolder.categoryView;

                // Special type 50 takes the same marketing-label branch as the video card, and the
                // category listener uses mode 3.
                if (specialType2 == 50) {
                    marketingLabel.setVisibility(View.VISIBLE);
                    categoryView2.setVisibility(View.GONE);
                    hourView.setVisibility(View.GONE);
                    clockIcon1.setVisibility(View.GONE);
                } else {
                    marketingLabel.setVisibility(View.GONE);
                    categoryView2.setVisibility(View.VISIBLE);
                    hourView.setVisibility(View.VISIBLE);
                    clockIcon1.setVisibility(View.VISIBLE);

                    if (isHighlightedTab2) {
                        categoryView2.setVisibility(View.GONE);
                    } else {
                        final String text2 = item.getCategory();
                        final String background2 = item.getCategoryBackground();
                        final String font2 = item.getCategoryFont();
                        if (!TextUtils.isEmpty(text2)) {
                            categoryView2.setVisibility(View.VISIBLE);
                            categoryView2.setText(item.getCategory().toUpperCase());
                            categoryView2.setOnClickListener(new y_2(shortIndexViewHolder, specialType2, item, 3));
                            if (!TextUtils.isEmpty(background2)) {
                                ViewUtils.setBackgroundColor(categoryView2, background2);
                            }
                            if (!TextUtils.isEmpty(font2)) {
                                ViewUtils.setStrokeColor(shortIndexViewHolder.emptyDot, Color.parseColor(font2));
                                categoryView2.setCompoundDrawablesWithIntrinsicBounds(null, null, shortIndexViewHolder.emptyDot, null);
                                categoryView2.setTextColor(Color.parseColor(font2));
                            } else {
                                ViewUtils.setStrokeColor(shortIndexViewHolder.emptyDot, Color.parseColor("#FFFFFF"));
                                categoryView2.setCompoundDrawablesWithIntrinsicBounds(null, null, shortIndexViewHolder.emptyDot, null);
                                categoryView2.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                        } else {
                            categoryView2.setVisibility(View.GONE);
                        }
                    }
                    hourView.setReferenceTime(item.getDate());
                }

                // Each bind builds a new gallery adapter over a new ArrayList holding the item's
                // related photos. The strip therefore never shows the previous item's photos.
                PhotoGalleryAdapter photoGalleryAdapter = new PhotoGalleryAdapter(new ArrayList<>(item.getRelatedPhotos()), context, false, item.getXx());

                final SnappingRecyclerView recyclerView = shortIndexViewHolder.scrollView;
                // The strip is marked as not fixed-size and has snapping turned off.
                recyclerView.setHasFixedSize(false);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(photoGalleryAdapter);
                recyclerView.setSnapEnabled(false);

                String title2 = item.getTitle();
                final TextView titleView1 = shortIndexViewHolder.titleView;
                titleView1.setText(title2);

                String readTime2 = item.getReadTime() + " min.";
                shortIndexViewHolder.readTimeView.setText(readTime2);
                shortIndexViewHolder.commentCounterLabel.setText(item.getCommentsCount());
                shortIndexViewHolder.galleryCounterLabel.setText(item.getPhotosCount());
                // On this card only the title carries the open-entry listener, mode 9. The root
                // view gets none here.
                titleView1.setOnClickListener(new b0_2(shortIndexViewHolder, item, tag2, 9));

                shortIndexViewHolder.helper.bindBookmarkButton(shortIndexViewHolder.bookmarkButton, item, this, shortIndexViewHolder, false);
                shortIndexViewHolder.helper.bindClickListener(shortIndexViewHolder.shareButton, item);

                View moreIcon2 = shortIndexViewHolder.moreButton;
                if (moreIcon2.getVisibility() != View.GONE) {
                    // The more button dispatches with mode 25 while it is not GONE.
                    moreIcon2.setOnClickListener(new ClickDispatcher(shortIndexViewHolder, item, 25));
                }
                break;

            // Any code without its own case is bound as an article. onCreateViewHolder falls back
            // to ArticleViewHolder for the same codes, so this cast holds. The position of default
            // inside the switch does not change which case matches.
            default:
                ((ArticleViewHolder) holder).bind(item, sectionTag, highlightEnabled, this);
                break;

            // The tip's close icon gets a listener built from the adapter, the holder and the tip,
            // with mode 7.
            case 2001:
                tip = items.get(position).getTip();
                TipViewHolder tipViewHolder = (TipViewHolder) holder;
                b0_2 clickListener = new b0_2(this, holder, tip, 7);
                tipViewHolder.closeIcon.setOnClickListener(clickListener);
                tipViewHolder.bindTip(tip);
                break;

            // The day summary card needs nothing beyond the base binding.
            case 1009:
                // Do nothing
                break;

            // The loading placeholder starts its slide animation. onViewDetachedFromWindow clears
            // it.
            case 1001:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.gradientView.startAnimation(loadingViewHolder.slideAnimation);
                break;

            case 1013:
                ((PhotoEntryViewHolder) holder).bindItem(item);
                break;

            // Advert cards receive the adapter's shared advertViews collection together with the
            // item.
            case 1010:
                ((AdvertViewHolder) holder).bindAdvert(item, advertViews);
                break;
        }
    }

    /**
     * Maps each view type code to a layout and holder class. This must mirror the casts in
     * onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view;
        // The activity and screen name are read once from the base adapter and given to the
        // holders that take them.
        final Activity activity = this.activity;
        final String screenName = this.screenName;

        switch (viewType) {
            case -1:
            case 1:
            case 7:
            case 56:
            case 1005:
            case 1006:
                view = SharedHelpers.inflate(parent, R.layout.view_live_stream_article_item, parent, false);
                return new ArticleViewHolder(activity, view, screenName);

            case 14:
                view = SharedHelpers.inflate(parent, R.layout.view_live_stream_relation_item, parent, false);
                return new IndexViewHolder(activity, view, screenName);

            case 1007:
                view = SharedHelpers.inflate(parent, R.layout.view_live_stream_relation_note_item, parent, false);
                return new ThumbnailViewHolder(activity, view, screenName);

            case 1012:
                view = SharedHelpers.inflate(parent, R.layout.view_live_stream_relation_embed_note_item, parent, false);
                return new EmbedViewHolder(activity, view, screenName);

            case 5:
            case 51:
                view = SharedHelpers.inflate(parent, R.layout.view_live_stream_article_gallery_item, parent, false);
                // The gallery holder is built without the activity and takes its context from the
                // view.
                return new ShortIndexViewHolder(view, screenName);

            case 10:
            case 12:
                view = SharedHelpers.inflate(parent, R.layout.view_live_stream_article_video_item, parent, false);
                // The video holder also receives the adapter's items list.
                return new EntryViewHolder(view, screenName, activity, items);

            case 1010:
                view = SharedHelpers.inflate(parent, R.layout.view_live_stream_advert_item, parent, false);
                return new AdvertViewHolder(view, screenName);

            case 2001:
                view = SharedHelpers.inflate(parent, R.layout.view_live_stream_tip_item, parent, false);
                return new TipViewHolder(view);

            case 1001:
                view = SharedHelpers.inflate(parent, R.layout.view_live_stream_loading_big_item, parent, false);
                return new LoadingViewHolder(view);

            case 1013:
                view = SharedHelpers.inflate(parent, R.layout.view_ad_hoc_live_stream_item, parent, false);
                return new PhotoEntryViewHolder(activity, view);

            case 1011:
                view = SharedHelpers.inflate(parent, R.layout.view_live_stream_maintopic_item, parent, false);
                return new MainTopicViewHolder(activity, view, screenName);

            case 1009:
                view = SharedHelpers.inflate(parent, R.layout.view_live_stream_day_summary, parent, false);
                // Code 1009 builds a SummaryViewHolder, which onBindViewHolder leaves untouched.
                return new SummaryViewHolder(view);
        }
        // Unknown codes fall back to the article layout and holder, matching the default branch of
        // onBindViewHolder.
        view = SharedHelpers.inflate(parent, R.layout.view_live_stream_article_item, parent, false);
        return new ArticleViewHolder(activity, view, screenName);
    }

    /**
     * Restarts the per-holder work that bind started. This matters when a holder scrolls back on
     * screen without being rebound.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder instanceof IndexViewHolder) {
            IndexViewHolder mHolder = (IndexViewHolder) holder;
            View view = mHolder.relationStatusIcon;
            // Only a visible status icon blinks again. An icon hidden because the match is not in
            // progress stays still.
            if (view.getVisibility() == View.VISIBLE) {
                view.startAnimation(mHolder.blinkAnimation);
            }
        } else if (holder instanceof MainTopicViewHolder) {
            MainTopicViewHolder mHolder = (MainTopicViewHolder) holder;
            mHolder.photoView.resume();
        } else if (holder instanceof ThumbnailViewHolder) {
            ThumbnailViewHolder mHolder = (ThumbnailViewHolder) holder;
            View view = mHolder.relationStatusIcon;
            if (view.getVisibility() == View.VISIBLE) {
                view.startAnimation(mHolder.blinkAnimation);
            }
        } else if (holder instanceof AdvertViewHolder) {
            AdvertViewHolder mHolder = (AdvertViewHolder) holder;
            BaseAdView adView = mHolder.adView;
            // The ad view may be null, so resume is called only when one exists.
            if (adView != null) {
                adView.resume();
            }
        }
    }

    /**
     * The reverse of the attach callback: stops animations and pauses the photo view and ads while
     * the holder is off screen.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // getAdapterPosition returns NO_POSITION (-1) for a holder that is no longer tied to an
        // adapter position. The position is read before the base detach runs.
        final int position = holder.getAdapterPosition();

        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder mHolder = (LoadingViewHolder) holder;
            mHolder.gradientView.clearAnimation();
        } else if (holder instanceof IndexViewHolder) {
            IndexViewHolder mHolder = (IndexViewHolder) holder;
            View view = mHolder.relationStatusIcon;
            if (view.getVisibility() == View.VISIBLE) {
                view.clearAnimation();
            }
        } else if (holder instanceof MainTopicViewHolder) {
            MainTopicViewHolder mHolder = (MainTopicViewHolder) holder;
            mHolder.photoView.pause();
        } else if (holder instanceof ThumbnailViewHolder) {
            ThumbnailViewHolder mHolder = (ThumbnailViewHolder) holder;
            View view = mHolder.relationStatusIcon;
            if (view.getVisibility() == View.VISIBLE) {
                view.clearAnimation();
            }
        } else if (holder instanceof EntryViewHolder && position >= 0) {
            EntryViewHolder mHolder = (EntryViewHolder) holder;
            mHolder.cancelPending();
        } else if (holder instanceof AdvertViewHolder) {
            AdvertViewHolder mHolder = (AdvertViewHolder) holder;
            BaseAdView adView = mHolder.adView;
            if (adView != null) {
                // Paired with adView.resume in onViewAttachedToWindow.
                adView.pause();
            }
        }
        // The base adapter's detach handling runs after this adapter's own clean-up.
        super.onViewDetachedFromWindow(holder);
    }
}
