/*
 * Turns an article, held as a list of typed Item objects, into RecyclerView rows. getItemViewType
 * maps each item to a view type, onCreateViewHolder inflates a layout and builds the matching
 * holder, and onBindViewHolder fills that holder from the item at the bound position. Items
 * without a fixed view type are keyed by the hash of their id and each gets an
 * ArticleBodyViewHolder, which is stored in textHolders so binding can find it again. Attach and
 * detach callbacks resume and pause ads and web views and register or unregister web holders on
 * their event bus. releaseViews then tears down whatever the three SparseArray fields have
 * collected.
 */
package app.article.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.SharedHelpers;

import java.util.ArrayList;
import java.util.List;

import app.article.holder.AdViewHolder;
import app.article.holder.ArticleBodyViewHolder;
import app.article.holder.ArticleViewHolder;
import app.article.holder.BulletViewHolder;
import app.article.holder.CommentViewHolder;
import app.article.holder.CommentsViewHolder;
import app.article.holder.DraweeViewHolder;
import app.article.holder.FacebookPostViewHolder;
import app.article.holder.ImageLoadListener;
import app.article.holder.LeadViewHolder;
import app.article.holder.LoadingViewHolder;
import app.article.holder.NextArticleViewHolder;
import app.article.holder.OrderedListViewHolder;
import app.article.holder.ParagraphViewHolder;
import app.article.holder.PhotoInfoSimpleViewHolder;
import app.article.holder.PhotoInfoViewHolder;
import app.article.holder.PhotosGalleryViewHolder;
import app.article.holder.QuoteViewHolder;
import app.article.holder.RelatedArticlesViewHolder;
import app.article.holder.SubtitleViewHolder;
import app.article.holder.SwitchLongClickListener;
import app.article.holder.TweetViewHolder;
import app.article.holder.VideoViewHolder;
import app.article.holder.VideosCarouselViewHolder;
import app.article.holder.WebViewHolder;

import app.snackbar.ClickDispatcher;

import app.core2.ImageClickBridge;
import app.core2.LinkUtils;
import app.core2.TextHelper;
import app.core2.ViewUtils;

import app.web.ArticleWebViewClient;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.model.facebook.FacebookEmbed;
import pl.evdedex.plotek.model.instagram.InstagramEmbed;
import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

public final class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to the holders that take an Activity: subtitle, paragraph, quote, bullet, ordered
     * list, comments, web, ad and body rows.
     */
    public final Activity activity;
    /**
     * This is the caller's own list, not a copy. The count and bind methods read it on every call
     * and cast each element to Item, so any change to the list must be followed by RecyclerView
     * notify calls to keep the rows in step.
     */
    public final List items;
    /**
     * Handed to every AdViewHolder created for view type 28, beside the per-item section id passed
     * on bind.
     */
    public final String sectionId;
    /**
     * Its getXx value goes to gallery holders when they are created, and the whole object goes to
     * comments holders when they are bound.
     */
    public final RelatedArticle article;
    public final boolean commentsEnabled;
    /**
     * Maps a view type, which is an item's id hash or 18, to the ArticleBodyViewHolder created for
     * it. Binding reads the holder from here rather than using the one RecyclerView passes in, and
     * releaseViews releases every entry.
     */
    public final SparseArray textHolders = new SparseArray();
    /**
     * Keyed 0, 1, 2 and so on in creation order, because each new holder is stored under the
     * current size.
     */
    public final SparseArray webViewHolders = new SparseArray();
    /**
     * Nothing in this class sets it. While it is true, every bind of a view type 21 holder
     * reapplies the default font size, whether or not the page was loaded on that bind.
     */
    public boolean fontSizePending;
    /**
     * Handed to AdViewHolder.showAd on every bind of view type 28. releaseViews reads its values
     * as AdManagerAdView and destroys them.
     */
    public final SparseArray adViews = new SparseArray();

    /**
     * Only stores references; no views exist until RecyclerView asks for them. The flag z is kept
     * as commentsEnabled for comments rows.
     */
    public ArticleAdapter(Activity activity, List<Item> list, String str, RelatedArticle relatedArticle, boolean z) {
        this.items = list;
        this.sectionId = str;
        this.article = relatedArticle;
        this.commentsEnabled = z;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int i) {
        int type = ((Item) this.items.get(i)).getType();
        // Types 1 to 15, 17 to 21, 26, 28 and 31 become their own view type; a paragraph of type
        // 4, for example, gets view type 4. Type 18 has no case in onCreateViewHolder or
        // onBindViewHolder, so it falls through to the default body holder there.
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 26:
            case 28:
            case 31:
                return type;
            case 27:
                // Type 27 takes the id hash just as the default branch does, so it also ends up
                // with an ArticleBodyViewHolder. An id of "abc", for example, gives view type
                // 96354.
                return ((Item) this.items.get(i)).getId().hashCode();
            default:
                // Other items get a view type of their own, so each keeps its own body holder
                return ((Item) this.items.get(i)).getId().hashCode();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int recyclerPosition) {
        String str;
        switch (viewHolder.getItemViewType()) {

            case 17:

                FacebookPostViewHolder facebookPostViewHolder = (FacebookPostViewHolder) viewHolder;
                FacebookEmbed facebookEmbed = ((Item) this.items.get(recyclerPosition)).getFacebookEmbed();
                if (!TextUtils.isEmpty(facebookEmbed.getEmbedUrl())) {

                    // The whole post row opens the embed URL through ClickDispatcher with 13. When
                    // there is no URL, the listener from an earlier bind is removed so a recycled
                    // row cannot open the wrong post.
                    facebookPostViewHolder.itemView.setOnClickListener(new ClickDispatcher(facebookPostViewHolder, facebookEmbed.getEmbedUrl(), 13));
                } else {
                    facebookPostViewHolder.itemView.setOnClickListener(null);
                }

                // Avatar, author name and date are written only when the embed has them; a date of
                // zero or less counts as missing.
                if (!TextUtils.isEmpty(facebookEmbed.getAuthorPicture())) {
                    facebookPostViewHolder.avatar.setImageURI(Uri.parse(facebookEmbed.getAuthorPicture()));
                }
                if (!TextUtils.isEmpty(facebookEmbed.getAuthorName())) {
                    facebookPostViewHolder.authorName.setText(facebookEmbed.getAuthorName());
                }
                if (facebookEmbed.getDate() > 0) {
                    facebookPostViewHolder.date.setReferenceTime(facebookEmbed.getDate());
                }
                TextView textView = facebookPostViewHolder.message;
                // The message is parsed as HTML and given LinkMovementMethod so its links respond
                // to taps. An empty message hides the view instead. Each visibility check skips a
                // setVisibility call when the state is already right.
                if (!TextUtils.isEmpty(facebookEmbed.getMessage())) {
                    if (textView.getVisibility() != View.VISIBLE) {
                        textView.setVisibility(View.VISIBLE);
                    }
                    textView.setText(TextHelper.htmlToSpanned(facebookEmbed.getMessage()));
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                } else if (textView.getVisibility() != View.GONE) {
                    textView.setVisibility(View.GONE);
                }
                // Posts of type "link" show the link preview box and hide the large photo. Every
                // other type, null included, goes to the else branch.
                if (facebookEmbed.getType() != null && facebookEmbed.getType().equals("link")) {
                    if (facebookPostViewHolder.facebookLinkContainer.getVisibility() != 0) {
                        facebookPostViewHolder.facebookLinkContainer.setVisibility(0);
                    }
                    if (facebookPostViewHolder.photoBackground.getVisibility() != View.GONE) {
                        facebookPostViewHolder.photoBackground.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(facebookEmbed.getLink())) {
                        // The preview box opens the link target through ClickDispatcher, also with
                        // 13.
                        facebookPostViewHolder.facebookLinkContainer.setOnClickListener(new ClickDispatcher(facebookPostViewHolder, facebookEmbed.getLink(), 13));
                    }
                    if (!TextUtils.isEmpty(facebookEmbed.getImageUrl())) {
                        if (facebookPostViewHolder.linkPhotoBackground.getVisibility() != 0) {
                            facebookPostViewHolder.linkPhotoBackground.setVisibility(0);
                        }
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // read, and nothing in this method catches that.
                        if (facebookEmbed.getImageConfig() != null && !TextUtils.isEmpty(facebookEmbed.getImageConfig().getImageBackground())) {
                            facebookPostViewHolder.linkPhotoBackground.setBackgroundColor(Color.parseColor(facebookEmbed.getImageConfig().getImageBackground()));
                        }
                        if (facebookEmbed.getImageConfig() != null) {
                            float imageWidth = (float) facebookEmbed.getImageConfig().getImageWidth();
                            float imageHeight = (float) facebookEmbed.getImageConfig().getImageHeight();
                            // Width 1200 and height 800 give a ratio of 1.5. A width of 0 gives 0
                            // and 0/0 gives NaN; neither passes the check, so the view keeps the
                            // ratio it had before.
                            float aspectRatio = imageWidth / imageHeight;
                            if (aspectRatio > 0.0f) {
                                facebookPostViewHolder.linkPhoto.setAspectRatio(aspectRatio);
                            }
                        }
                        facebookPostViewHolder.linkPhoto.setImageURI(Uri.parse(facebookEmbed.getImageUrl()));
                    } else if (facebookPostViewHolder.linkPhotoBackground.getVisibility() != View.GONE) {
                        facebookPostViewHolder.linkPhotoBackground.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(facebookEmbed.getImageUrl())) {
                        facebookPostViewHolder.linkPhoto.setImageURI(Uri.parse(facebookEmbed.getImageUrl()));
                    }
                    if (!TextUtils.isEmpty(facebookEmbed.getName())) {
                        facebookPostViewHolder.linkName.setText(facebookEmbed.getName());
                    }
                    if (!TextUtils.isEmpty(facebookEmbed.getDescription())) {
                        facebookPostViewHolder.linkDescription.setText(facebookEmbed.getDescription());
                    }
                    if (!TextUtils.isEmpty(facebookEmbed.getCaption())) {
                        facebookPostViewHolder.linkCaption.setText(facebookEmbed.getCaption());
                    }

                } else {
                    // Non-link posts hide the preview box. The large photo area is shown only when
                    // there is an image URL, and hidden otherwise.
                    if (facebookPostViewHolder.facebookLinkContainer.getVisibility() != View.GONE) {
                        facebookPostViewHolder.facebookLinkContainer.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(facebookEmbed.getImageUrl())) {

                        if (facebookPostViewHolder.photoBackground.getVisibility() != 0) {
                            facebookPostViewHolder.photoBackground.setVisibility(View.VISIBLE);
                        }
                        // Video posts show the play icon and get a fresh hierarchy with the video
                        // overlay drawable. Other posts get a fresh hierarchy without it, which
                        // also drops an overlay left over from an earlier bind of the same holder.
                        if (facebookEmbed.getType() != null && facebookEmbed.getType().equals("video")) {
                            if (facebookPostViewHolder.playIcon.getVisibility() != View.VISIBLE) {
                                facebookPostViewHolder.playIcon.setVisibility(View.VISIBLE);
                            }
                            drawee.AnnounceRunnable hierarchyBuilderOverlays = new drawee.AnnounceRunnable(facebookPostViewHolder.context.getResources());
                            hierarchyBuilderOverlays.setOverlay(androidx.core.content.ContextCompat.getDrawable(facebookPostViewHolder.context, R.drawable.article_video_overlay));
                            facebookPostViewHolder.photo.setHierarchy(hierarchyBuilderOverlays.build());

                        } else {
                            if (facebookPostViewHolder.playIcon.getVisibility() != View.GONE) {
                                facebookPostViewHolder.playIcon.setVisibility(View.GONE);
                            }
                            drawee.AnnounceRunnable hierarchyBuilderOverlays = new drawee.AnnounceRunnable(facebookPostViewHolder.context.getResources());
                            facebookPostViewHolder.photo.setHierarchy(hierarchyBuilderOverlays.build());
                        }
                        if (facebookEmbed.getImageConfig() != null && !TextUtils.isEmpty(facebookEmbed.getImageConfig().getImageBackground())) {
                            facebookPostViewHolder.photoBackground.setBackgroundColor(Color.parseColor(facebookEmbed.getImageConfig().getImageBackground()));
                        }
                        if (facebookEmbed.getImageConfig() != null) {
                            float imageWidth2 = (float) facebookEmbed.getImageConfig().getImageWidth();
                            float imageHeight2 = (float) facebookEmbed.getImageConfig().getImageHeight();
                            float aspectRatio2 = imageWidth2 / imageHeight2;
                            if (aspectRatio2 > 0.0f) {
                                facebookPostViewHolder.photo.setAspectRatio(aspectRatio2);
                            }
                        }
                        facebookPostViewHolder.photo.setImageURI(Uri.parse(facebookEmbed.getImageUrl()));
                    } else if (facebookPostViewHolder.photoBackground.getVisibility() != View.GONE) {
                        facebookPostViewHolder.photoBackground.setVisibility(View.GONE);
                    }

                }

                // Each count is written as the number, a space and a word from string resources.
                // Exactly 1 takes the _one string, exactly 2, 3 or 4 take the _two string, and
                // anything else, 0 included, takes the plain string. So 1 like gives "1 " plus
                // likes_one, 3 gives "3 " plus likes_two, and 0 or 12 give the number plus likes.
                int facebookLikes = facebookEmbed.getLikes();
                StringBuilder sb1 = new StringBuilder();
                sb1.append(facebookLikes);
                if (facebookLikes == 0) {
                    sb1.append(" ");
                    sb1.append(facebookPostViewHolder.context.getString(R.string.likes));
                    str = sb1.toString();
                } else if (facebookLikes != 1) {
                    if (facebookLikes == 2 || facebookLikes == 3 || facebookLikes == 4) {
                        sb1.append(" ");
                        sb1.append(facebookPostViewHolder.context.getString(R.string.likes_two));
                    } else {
                        sb1.append(" ");
                        sb1.append(facebookPostViewHolder.context.getString(R.string.likes));
                    }
                    str = sb1.toString();
                } else {
                    sb1.append(" ");
                    sb1.append(facebookPostViewHolder.context.getString(R.string.likes_one));
                    str = sb1.toString();
                }
                facebookPostViewHolder.likes.setText(str);
                // Comments, and the shares below, follow the same value rule as likes, each with
                // its own set of strings.
                int facebookComments = facebookEmbed.getComments();
                StringBuilder sb2 = new StringBuilder();
                sb2.append(facebookComments);
                if (facebookComments == 0) {
                    sb2.append(" ");
                    sb2.append(facebookPostViewHolder.context.getString(R.string.comments));
                    str = sb2.toString();
                } else if (facebookComments != 1) {
                    if (facebookComments == 2 || facebookComments == 3 || facebookComments == 4) {
                        sb2.append(" ");
                        sb2.append(facebookPostViewHolder.context.getString(R.string.comments_two));
                    } else {
                        sb2.append(" ");
                        sb2.append(facebookPostViewHolder.context.getString(R.string.comments));
                    }
                    str = sb2.toString();
                } else {
                    sb2.append(" ");
                    sb2.append(facebookPostViewHolder.context.getString(R.string.comments_one));
                    str = sb2.toString();
                }
                facebookPostViewHolder.comments.setText(str);
                int facebookShares = facebookEmbed.getShares();
                StringBuilder sb3 = new StringBuilder();
                sb3.append(facebookShares);
                if (facebookShares == 0) {
                    sb3.append(" ");
                    sb3.append(facebookPostViewHolder.context.getString(R.string.shares));
                    String sb4 = sb3.toString();
                    str = sb4;
                } else if (facebookShares != 1) {
                    if (facebookShares == 2 || facebookShares == 3 || facebookShares == 4) {
                        sb3.append(" ");
                        sb3.append(facebookPostViewHolder.context.getString(R.string.shares_two));
                    } else {
                        sb3.append(" ");
                        sb3.append(facebookPostViewHolder.context.getString(R.string.shares));
                    }
                    str = sb3.toString();
                } else {
                    sb3.append(" ");
                    sb3.append(facebookPostViewHolder.context.getString(R.string.shares_one));
                    str = sb3.toString();
                }
                facebookPostViewHolder.shares.setText(str);

                break;
            case 26:
                // The caption is built from title, description and author joined by newlines and
                // then trimmed. With an empty title, description "A" and author "B", the text
                // "\nA\nB" becomes "A\nB". If all three are empty the caption is empty.
                PhotoInfoSimpleViewHolder photoInfoViewHolder = (PhotoInfoSimpleViewHolder) viewHolder;
                Item item = (Item) this.items.get(recyclerPosition);
                StringBuilder photoInfoBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(item.getImageTitle())) {
                    photoInfoBuilder.append(item.getImageTitle());
                }
                if (!TextUtils.isEmpty(item.getImageDescription())) {
                    photoInfoBuilder.append("\n");
                    photoInfoBuilder.append(item.getImageDescription());
                }
                if (!TextUtils.isEmpty(item.getImageAuthor())) {
                    photoInfoBuilder.append("\n");
                    photoInfoBuilder.append(item.getImageAuthor());
                }
                String info = photoInfoBuilder.toString().trim();
                photoInfoViewHolder.photoInfo.setDescription(info);
                // The click listener receives this holder, the item and 6.
                photoInfoViewHolder.photoInfo.setOnClickListener(new androidx.appcompat.widget.c_2(photoInfoViewHolder, item, 6));

                if (item.getImageConfig() != null) {
                    ImageConfig imageConfig = item.getImageConfig();

                    if (!TextUtils.isEmpty(imageConfig.getImageBackground())) {

                        photoInfoViewHolder.photoInfo.setBackgroundColor(Color.parseColor(imageConfig.getImageBackground()));
                    }
                    float imageWidth = (float) imageConfig.getImageWidth();
                    float imageHeight = (float) imageConfig.getImageHeight();
                    float aspectRatio = imageWidth / imageHeight;
                    if (aspectRatio > 0.0f) {
                        photoInfoViewHolder.photoInfo.setAspectRatio(aspectRatio);
                    }
                }

                // buildImageUrl on the holder's photoProvider gets 9 and the item's URL. Any
                // exception thrown while building or parsing the URL is swallowed, and the photo
                // keeps whatever it showed before.
                try {
                    if (!TextUtils.isEmpty(item.getImageUrl())) {
                        String imageAspect = photoInfoViewHolder.photoProvider.buildImageUrl(9, item.getImageUrl());
                        photoInfoViewHolder.photoInfo.setImageURI(Uri.parse(imageAspect));
                    }
                } catch (Exception ignored6) {
                }

                break;

            case 28:
                AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
                // The item's advert type, the item's own section id and the shared adViews map go
                // to the holder. releaseViews later walks that map to destroy the ads.
                adViewHolder.showAd(((Item) this.items.get(recyclerPosition)).getAdvertType(), ((Item) this.items.get(recyclerPosition)).getSectionId(), this.adViews);
                break;

            case 31:
                DraweeViewHolder gifViewHolder = (DraweeViewHolder) viewHolder;
                // The item's id field carries the GIF address. An empty or null id leaves the view
                // and its controller as they were.
                String url = ((Item) this.items.get(recyclerPosition)).getId();
                if (!TextUtils.isEmpty(url)) {
                    s5.g_2 builderSupplier = s5.c_2.a;
                    // A builder is made from the fields of s5.c_2.a, and the parsed URI is given
                    // to it.
                    s5.f_2 gifBuilder = new s5.f_2(builderSupplier.a, builderSupplier.c, builderSupplier.b, builderSupplier.d, builderSupplier.e);
                    if (url != null && !url.isEmpty()) {
                        gifBuilder.b(Uri.parse(url));
                    } else {
                        e7.d_2 request = null;
                        if (!(url == null || url.length() == 0)) {
                            Uri gifUri = Uri.parse(url);
                            if (gifUri != null) {
                                e7.f_2 requestBuilder = new e7.f_2();
                                requestBuilder.a = gifUri;
                                request = requestBuilder.a();
                            }
                        }
                        gifBuilder.d = request;
                    }
                    // The builder also receives the view's current controller, an
                    // ImageLoadListener for this holder and a true flag. Its built result then
                    // replaces the view's controller.
                    gifBuilder.g = gifViewHolder.draweeView.getController();
                    ImageLoadListener imageLoadListener = new ImageLoadListener(gifViewHolder, 0);
                    gifBuilder.e = imageLoadListener;
                    gifBuilder.f = true;
                    gifViewHolder.draweeView.setController(gifBuilder.a());
                }

                break;
            case 9:
                VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
                Item videoItem = (Item) this.items.get(recyclerPosition);
                ImageConfig videoImageConfig = videoItem.getImageConfig();

                // When the item has an ImageConfig, it sets the container's background color and
                // the thumbnail's aspect ratio, using the same width over height rule as the
                // embeds.
                if (videoImageConfig != null) {
                    videoImageConfig = videoItem.getImageConfig();

                    if (!TextUtils.isEmpty(videoImageConfig.getImageBackground())) {
                        int videoBackGroundColor = Color.parseColor(videoImageConfig.getImageBackground());
                        videoViewHolder.container.setBackgroundColor(videoBackGroundColor);
                    }
                    float imageWidth = (float) videoImageConfig.getImageWidth();

                    float imageHeight = (float) videoImageConfig.getImageHeight();

                    float aspectRatio = imageWidth / imageHeight;
                    if (aspectRatio > 0.0f) {
                        videoViewHolder.videoPhoto.setAspectRatio(aspectRatio);
                    }
                }

                // A thumbnail URL that fails to parse throws inside the try. The exception is
                // dropped and the old thumbnail stays.
                if (!TextUtils.isEmpty(videoItem.getImageUrl())) {
                    try {
                        videoViewHolder.videoPhoto.setImageURI(Uri.parse(videoItem.getImageUrl()));
                    } catch (Exception ignored6) {
                    }
                }

                // Tapping the thumbnail opens the video only when a video URL exists. Otherwise
                // any listener set in an earlier bind is cleared.
                if (!TextUtils.isEmpty(videoItem.getVideoUrl())) {
                    String url1 = videoItem.getVideoUrl();
                    videoViewHolder.videoPhoto.setOnClickListener(new androidx.appcompat.widget.c_2(videoViewHolder, url1, 7));
                } else {
                    videoViewHolder.videoPhoto.setOnClickListener(null);
                }
                break;
            case 8:
                // Follows the same caption, color, aspect and image steps as view type 26, but
                // uses PhotoInfoViewHolder, passes 5 to the click listener and passes 3 to
                // buildImageUrl.
                PhotoInfoViewHolder photoInfoVideoViewHolder = (PhotoInfoViewHolder) viewHolder;
                Item itemVideo = (Item) this.items.get(recyclerPosition);
                StringBuilder sb9 = new StringBuilder();
                if (!TextUtils.isEmpty(itemVideo.getImageTitle())) {
                    sb9.append(itemVideo.getImageTitle());
                }
                if (!TextUtils.isEmpty(itemVideo.getImageDescription())) {
                    sb9.append("\n");
                    sb9.append(itemVideo.getImageDescription());
                }
                if (!TextUtils.isEmpty(itemVideo.getImageAuthor())) {
                    sb9.append("\n");
                    sb9.append(itemVideo.getImageAuthor());
                }
                String videoInfo = sb9.toString().trim();

                photoInfoVideoViewHolder.photoInfo.setDescription(videoInfo);
                photoInfoVideoViewHolder.photoInfo.setOnClickListener(new androidx.appcompat.widget.c_2(photoInfoVideoViewHolder, itemVideo, 5));

                if (itemVideo.getImageConfig() != null) {
                    ImageConfig configVideo = itemVideo.getImageConfig();

                    if (!TextUtils.isEmpty(configVideo.getImageBackground())) {

                        photoInfoVideoViewHolder.photoInfo.setBackgroundColor(Color.parseColor(configVideo.getImageBackground()));
                    }
                    float imageWidth = (float) configVideo.getImageWidth();
                    float imageHeight = (float) configVideo.getImageHeight();
                    float aspectRatio = imageWidth / imageHeight;
                    if (aspectRatio > 0.0f) {
                        photoInfoVideoViewHolder.photoInfo.setAspectRatio(aspectRatio);
                    }
                }
                try {
                    if (!TextUtils.isEmpty(itemVideo.getImageUrl())) {
                        String imageVideo = photoInfoVideoViewHolder.photoProvider.buildImageUrl(3, itemVideo.getImageUrl());
                        photoInfoVideoViewHolder.photoInfo.setImageURI(Uri.parse(imageVideo));
                    }
                } catch (Exception ignored6) {
                }

                break;

            case 21:
                WebViewHolder adWebViewHolder = (WebViewHolder) viewHolder;
                // resumed records that this holder has already loaded a page. The HTML is built
                // and loaded only on the first bind that finds non-empty content, and every later
                // bind of the same holder skips this block, even when it is for another item.
                if (!adWebViewHolder.resumed) {
                    String sadConString = ((Item) this.items.get(recyclerPosition)).getContentHtml();
                    if (!TextUtils.isEmpty(sadConString)) {
                        adWebViewHolder.resumed = true;
                        // Only screens denser than 1.5 get an explicit initial scale of density
                        // times 100. Density 2.0 gives 200 and density 3.0 gives 300, while
                        // density 1.5 keeps the WebView's default.
                        if (((double) adWebViewHolder.activity.getResources().getDisplayMetrics().density) > 1.5d) {
                            adWebViewHolder.webView.setInitialScale((int) (100.0f * adWebViewHolder.activity.getResources().getDisplayMetrics().density));
                        }
                        adWebViewHolder.webView.setWebViewClient(new ArticleWebViewClient(adWebViewHolder.activity));
                        // The default font size is the integer resource plus the selected font
                        // size's end value. A resource of 16 with an end of 2, for example, gives
                        // 18.
                        adWebViewHolder.webView.getSettings().setDefaultFontSize(adWebViewHolder.activity.getResources().getInteger(R.integer.webview_default_font_size) + adWebViewHolder.settings.selectedFontSize.end);
                        adWebViewHolder.webView.getSettings().setJavaScriptEnabled(true);
                        // Bit 0x2 of the application flags is ApplicationInfo.FLAG_DEBUGGABLE.
                        // Only debuggable builds turn on WebView content debugging, and that
                        // setting applies to every WebView in the process.
                        boolean isDebuggable = (0x2 & adWebViewHolder.activity.getApplicationInfo().flags) != 0;
                        if (isDebuggable) {
                            WebView.setWebContentsDebuggingEnabled(true);
                        }
                        // Long presses get a SwitchLongClickListener and long clicking is then
                        // switched off on the view.
                        adWebViewHolder.webView.setOnLongClickListener(new SwitchLongClickListener(0));
                        adWebViewHolder.webView.setLongClickable(false);
                        adWebViewHolder.webView.setOnTouchListener(new com.google.android.material.search.e_2(1));
                        // Scripts in the page can reach an ImageClickBridge for this activity as
                        // the global object imageAction.
                        adWebViewHolder.webView.addJavascriptInterface(new ImageClickBridge(adWebViewHolder.activity), "imageAction");
                        adWebViewHolder.webView.setNestedScrollingEnabled(false);
                        // The article border padding dimension is passed through ViewUtils.pxToDp
                        // and then used as CSS px for both body margins and the quote style.
                        int webViewMargin = ViewUtils.pxToDp(adWebViewHolder.activity, adWebViewHolder.activity.getResources().getDimension(R.dimen.article_border_padding));
                        // Declares four Roboto faces loaded from the app's assets, puts equal left
                        // and right margins on the body, and sets the base text style. Bold and
                        // italic tags are given their own faces.
                        String mainStyle = "@font-face {font-family: Roboto-Regular; src: url('file:///android_asset/Roboto-Regular.ttf');} @font-face {font-family: Roboto-Bold; src: url('file:///android_asset/Roboto-Medium.ttf');} @font-face {font-family: Roboto-Italic; src: url('file:///android_asset/Roboto-Italic.ttf');} @font-face {font-family: Roboto-Light; src: url('file:///android_asset/Roboto-Light.ttf');} body {margin-left: " + webViewMargin + "px; margin-right: " + webViewMargin + "px; padding: 0 0 0 0; font-family: Roboto-Regular; color: #404040; word-wrap: break-word; line-height: 1.5em} b { font-family: Roboto-Bold;} i { font-family: Roboto-Italic;} ";
                        String quoteStyle = LinkUtils.quoteStyle(webViewMargin);
                        // The article HTML is passed through LinkUtils.rewriteArticleHtml together
                        // with the holder's user agent before it is wrapped in the page.
                        String webContent = LinkUtils.rewriteArticleHtml(sadConString, adWebViewHolder.userAgent);
                        // Wraps the rewritten content in a UTF-8 page with red, undecorated links,
                        // full-width YouTube and player stubs and images, and the quote style.
                        String webPageHtml = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />" + "<style type=\"text/css\"> " + mainStyle + "a {color: #FF0000; text-decoration: none; font-family: Roboto-Regular}" + ".youtube, .gazeta_player_stub_container, img:not(.gazeta_player_stub) {width: 100%;}" + quoteStyle + "</style></head>" + "<body>" + webContent + "</body></html>";
                        // A fixed http base URL is used, so relative links and resources in the
                        // content resolve against it.
                        adWebViewHolder.webView.loadDataWithBaseURL("http://www.portal.example/", webPageHtml, "text/html", "UTF-8", null);
                    }
                }
                // Once fontSizePending is set, every WebViewHolder that binds applies the size.
                if (this.fontSizePending) {
                    adWebViewHolder.webView.getSettings().setDefaultFontSize(adWebViewHolder.activity.getResources().getInteger(R.integer.webview_default_font_size) + adWebViewHolder.settings.selectedFontSize.end);
                }
                break;

            case 20:
                CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
                InstagramEmbed instagramEmbed = ((Item) this.items.get(recyclerPosition)).getInstagramEmbed();

                if (!TextUtils.isEmpty(instagramEmbed.getEmbedUrl())) {
                    // Follows the same steps as the post in view type 17, but puts ClickDispatcher
                    // with 14 on the holder's v view.
                    commentViewHolder.v.setOnClickListener(new ClickDispatcher(commentViewHolder, instagramEmbed.getEmbedUrl(), 14));
                } else {
                    commentViewHolder.v.setOnClickListener(null);
                }

                // Unlike view type 17, a missing picture hides the avatar instead of leaving the
                // old image in place.
                if (!TextUtils.isEmpty(instagramEmbed.getAuthorPicture())) {
                    commentViewHolder.avatar.setVisibility(0);
                    commentViewHolder.avatar.setImageURI(Uri.parse(instagramEmbed.getAuthorPicture()));
                } else {
                    commentViewHolder.avatar.setVisibility(8);
                }
                if (!TextUtils.isEmpty(instagramEmbed.getAuthorName())) {
                    commentViewHolder.authorName.setText(instagramEmbed.getAuthorName());
                }
                if (instagramEmbed.getDate() > 0) {
                    commentViewHolder.date.setReferenceTime(instagramEmbed.getDate());
                }
                if (!TextUtils.isEmpty(instagramEmbed.getMessage())) {
                    if (commentViewHolder.message.getVisibility() != 0) {
                        commentViewHolder.message.setVisibility(0);
                    }
                    commentViewHolder.message.setText(TextHelper.htmlToSpanned(instagramEmbed.getMessage()));
                    commentViewHolder.message.setMovementMethod(LinkMovementMethod.getInstance());
                } else if (commentViewHolder.message.getVisibility() != 8) {
                    commentViewHolder.message.setVisibility(8);
                }
                // The photo area is shown only when there is an image URL; its background color
                // and aspect ratio come from the ImageConfig when one is present.
                if (!TextUtils.isEmpty(instagramEmbed.getImageUrl())) {

                    if (commentViewHolder.photoBackground.getVisibility() != 0) {
                        commentViewHolder.photoBackground.setVisibility(0);
                    }
                    if (instagramEmbed.getImageConfig() != null && !TextUtils.isEmpty(instagramEmbed.getImageConfig().getImageBackground())) {
                        commentViewHolder.photoBackground.setBackgroundColor(Color.parseColor(instagramEmbed.getImageConfig().getImageBackground()));
                    }
                    if (instagramEmbed.getImageConfig() != null) {
                        float imageWidth = (float) instagramEmbed.getImageConfig().getImageWidth();
                        float imageHeight = (float) instagramEmbed.getImageConfig().getImageHeight();
                        float aspectRatio = imageWidth / imageHeight;
                        if (aspectRatio > 0.0f) {
                            commentViewHolder.photo.setAspectRatio(aspectRatio);
                        }
                    }

                    commentViewHolder.photo.setImageURI(Uri.parse(instagramEmbed.getImageUrl()));
                } else if (commentViewHolder.photoBackground.getVisibility() != 8) {
                    commentViewHolder.photoBackground.setVisibility(8);
                }

                // The play icon and overlay depend only on the type being "video", not on whether
                // an image URL exists.
                if (instagramEmbed.getType() != null && instagramEmbed.getType().equals("video")) {
                    if (commentViewHolder.playIcon.getVisibility() != 0) {
                        commentViewHolder.playIcon.setVisibility(0);
                    }
                    Context context3 = commentViewHolder.context;
                    drawee.AnnounceRunnable hierarchyBuilderOverlays2 = new drawee.AnnounceRunnable(context3.getResources());
                    hierarchyBuilderOverlays2.setOverlay(androidx.core.content.ContextCompat.getDrawable(context3, R.drawable.article_video_overlay));
                    commentViewHolder.photo.setHierarchy(hierarchyBuilderOverlays2.build());
                } else {
                    if (commentViewHolder.playIcon.getVisibility() != 8) {
                        commentViewHolder.playIcon.setVisibility(8);
                    }
                    drawee.AnnounceRunnable hierarchyBuilderOverlays2 = new drawee.AnnounceRunnable(commentViewHolder.context.getResources());
                    commentViewHolder.photo.setHierarchy(hierarchyBuilderOverlays2.build());
                }
                // Counts above zero use fixed word forms picked by the same 1, 2 to 4 and
                // everything-else rule as view type 17, so 3 gives "3 polubienia" and 7 gives "7
                // polubień". Zero or less shows a fixed label with no number.
                if (instagramEmbed.getLikes() > 0) {
                    int likes = instagramEmbed.getLikes();
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append(likes);
                    if (likes == 0) {
                        sb5.append(" polubień");
                        String sb6 = sb5.toString();
                        commentViewHolder.likes.setText(sb6);
                    } else if (likes != 1) {
                        if (likes == 2 || likes == 3 || likes == 4) {
                            sb5.append(" polubienia");
                            String sb7 = sb5.toString();
                            commentViewHolder.likes.setText(sb7);
                        } else {
                            sb5.append(" polubień");
                            String sb72 = sb5.toString();
                            commentViewHolder.likes.setText(sb72);
                        }
                    } else {
                        sb5.append(" polubienie");
                        String sb8 = sb5.toString();
                        commentViewHolder.likes.setText(sb8);
                    }
                } else {
                    commentViewHolder.likes.setText("Polub");
                }

                // Comments use the same rule with their own word forms, and a fixed label when the
                // count is zero or less.
                if (instagramEmbed.getComments() > 0) {
                    int comments = instagramEmbed.getComments();
                    StringBuilder sb10 = new StringBuilder();
                    sb10.append(comments);
                    if (comments == 0) {
                        sb10.append(" komentarzy");
                        commentViewHolder.comments.setText(sb10.toString());
                    } else if (comments != 1) {
                        if (comments == 2 || comments == 3 || comments == 4) {
                            sb10.append(" komentarze");
                            commentViewHolder.comments.setText(sb10.toString());
                        } else {
                            sb10.append(" komentarzy");
                            commentViewHolder.comments.setText(sb10.toString());
                        }
                    } else {
                        sb10.append(" komentarz");
                        commentViewHolder.comments.setText(sb10.toString());
                    }
                } else {
                    commentViewHolder.comments.setText("Skomentuj");
                }
                break;

            case 19:

                TweetViewHolder tweetEmbedViewHolder = (TweetViewHolder) viewHolder;

                try {
                    // The item id must be a decimal tweet id. A non-numeric or null id makes
                    // parseLong throw, the catch drops the exception, and the row is left as it
                    // was.
                    long tweetId = Long.parseLong(((Item) this.items.get(recyclerPosition)).getId());

                    // A fetch starts only when the holder has no loader yet or its loader holds
                    // another tweet id. Rebinding the same tweet therefore does not fetch it
                    // again.
                    if (tweetEmbedViewHolder.loader == null) {
                        tweetEmbedViewHolder.fetchTweet(tweetId);
                    } else if (tweetEmbedViewHolder.loader.getTweetId() != tweetId) {
                        tweetEmbedViewHolder.fetchTweet(tweetId);
                    }

                } catch (Exception ignored6) {
                }
                break;

            case 15:

                NextArticleViewHolder nextArticleViewHolder = (NextArticleViewHolder) viewHolder;
                // Once the holder reports bound, later binds return without touching it. The
                // item's next-entry data and its first-swipe flag are passed to bind.
                if (!nextArticleViewHolder.bound) {
                    nextArticleViewHolder.bind(((Item) this.items.get(recyclerPosition)).getNextEntryItem(), ((Item) this.items.get(recyclerPosition)).isFirstSwipeItem());
                    break;
                } else {
                    return;
                }
            case 14:

                VideosCarouselViewHolder carouselViewHolder = (VideosCarouselViewHolder) viewHolder;
                // showVideos runs only while loaded is false. This class never sets loaded, so
                // whether later binds skip the call depends on the holder.
                if (!carouselViewHolder.loaded) {
                    carouselViewHolder.showVideos(((Item) this.items.get(recyclerPosition)).getRelatedVideos());
                    return;
                }
                return;

            case 13:

                RelatedArticlesViewHolder relatedArticlesViewHolder = (RelatedArticlesViewHolder) viewHolder;
                // Related articles are bound only once per holder, guarded by its bound flag.
                if (!relatedArticlesViewHolder.bound) {
                    relatedArticlesViewHolder.bind(((Item) this.items.get(recyclerPosition)).getRelatedArticles());
                    break;
                } else {
                    return;
                }
            case 12:

                PhotosGalleryViewHolder galleryViewHolder = (PhotosGalleryViewHolder) viewHolder;
                // selected marks that the gallery is already set up. The first bind writes the
                // photo count into the header, so 4 photos show "(4)" and an empty list shows
                // "(0)", and attaches a horizontal list backed by PhotoGalleryAdapter. Later binds
                // return at once.
                if (!galleryViewHolder.selected) {
                    ArrayList<ArticleImage> relatedPhotosList = ((Item) this.items.get(recyclerPosition)).getRelatedPhotos();
                    String photosCount = Integer.toString(relatedPhotosList.size());
                    galleryViewHolder.headerCount.setText("(" + photosCount + ")");
                    LinearLayoutManager layoutManager = new LinearLayoutManager(galleryViewHolder.context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    RecyclerView.Adapter adapter = new PhotoGalleryAdapter(relatedPhotosList, galleryViewHolder.context, true, galleryViewHolder.titleText);
                    SnappingRecyclerView recyclerView = galleryViewHolder.recyclerView;
                    // Fixed size is off, which allows the list's size to change with its content,
                    // and snapping is off for this gallery.
                    recyclerView.setHasFixedSize(false);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setSnapEnabled(false);
                    galleryViewHolder.selected = true;
                    break;
                } else {
                    return;
                }
            case 11:

                CommentsViewHolder commentsViewHolder = (CommentsViewHolder) viewHolder;
                Item commentsItem = (Item) this.items.get(recyclerPosition);
                // A holder that is already bound keeps its content. The first bind receives the
                // item, the article and the comments flag.
                if (commentsViewHolder.bound) {
                    return;
                }
                commentsViewHolder.bind(commentsItem, this.article, this.commentsEnabled);


                break;
            case 10:

                ((LoadingViewHolder) viewHolder).startAnimations();
                break;

            case 7:

                OrderedListViewHolder orderedListViewHolder = (OrderedListViewHolder) viewHolder;
                String orderedText = ((Item) this.items.get(recyclerPosition)).getText();
                int position = ((Item) this.items.get(recyclerPosition)).getListPosition();
                orderedListViewHolder.text.setMovementMethod(LinkMovementMethod.getInstance());
                orderedListViewHolder.text.setText(TextHelper.createLinkedHtml(orderedListViewHolder.activity, orderedListViewHolder.typefaceSpan, orderedText));
                float textSize = orderedListViewHolder.activity.getResources().getDimension(R.dimen.article_content);
                // setTextSize with unit 0 means raw pixels, so the size is the article_content
                // dimension in px plus the font scale. A 48 px dimension with a scale of 6 gives
                // 54 px, and the number beside the item uses the same size.
                float mergedSize = orderedListViewHolder.textProvider.getFontScale() + textSize;
                orderedListViewHolder.text.setTextSize(0, mergedSize);
                orderedListViewHolder.position.setText(Integer.toString(position));
                orderedListViewHolder.position.setTextSize(0, mergedSize);

                // bulletContainer's layout params are cast to RecyclerView.LayoutParams, so the
                // container must be the row's top view; any other params type throws
                // ClassCastException.
                ViewGroup.MarginLayoutParams orderedParams = (RecyclerView.LayoutParams) orderedListViewHolder.bulletContainer.getLayoutParams();
                int topMargin;
                // The first item of a list gets 26 dp of space above it and later items get 8 dp.
                // At density 3 that is 78 px against 24 px, truncated toward zero.
                if (position == 1) {
                    topMargin = (int) (26 * orderedListViewHolder.activity.getResources().getDisplayMetrics().density);
                    orderedParams.setMargins(0, topMargin, 0, 0);
                    orderedListViewHolder.bulletContainer.setLayoutParams(orderedParams);
                } else {
                    topMargin = (int) (8 * orderedListViewHolder.activity.getResources().getDisplayMetrics().density);
                }
                orderedParams.setMargins(0, topMargin, 0, 0);
                orderedListViewHolder.bulletContainer.setLayoutParams(orderedParams);
                break;
            case 6:

                BulletViewHolder bulletViewHolder = (BulletViewHolder) viewHolder;
                String bulletsText = ((Item) this.items.get(recyclerPosition)).getText();
                int position2 = ((Item) this.items.get(recyclerPosition)).getListPosition();
                float bulletsTextSize = bulletViewHolder.activity.getResources().getDimension(R.dimen.article_content);
                // The text size is the article_content dimension in px plus
                // settings.getFontScale(), the same sum as ordered items but taken from settings.
                float bulletsMergedSize = bulletViewHolder.settings.getFontScale() + bulletsTextSize;
                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) bulletViewHolder.bullet.getLayoutParams();
                // The bullet is pushed down by half the text size, so a 54 px text places it 27 px
                // below the top of its row.
                params3.topMargin = (int) (bulletsMergedSize / 2.0f);
                bulletViewHolder.text.setMovementMethod(LinkMovementMethod.getInstance());
                bulletViewHolder.text.setText(TextHelper.createLinkedHtml(bulletViewHolder.activity, bulletViewHolder.typefaceSpan, bulletsText));
                bulletViewHolder.text.setTextSize(0, bulletsMergedSize);

                // The margins work as for ordered items: 26 dp above position 1 and 8 dp above
                // every other position.
                ViewGroup.MarginLayoutParams mParams = (RecyclerView.LayoutParams) bulletViewHolder.bulletContainer.getLayoutParams();
                int marginValue;
                if (position2 == 1) {
                    marginValue = (int) (26 * bulletViewHolder.activity.getResources().getDisplayMetrics().density);
                    mParams.setMargins(0, marginValue, 0, 0);
                    bulletViewHolder.bulletContainer.setLayoutParams(mParams);
                } else {
                    marginValue = (int) (8 * bulletViewHolder.activity.getResources().getDisplayMetrics().density);
                }
                mParams.setMargins(0, marginValue, 0, 0);
                bulletViewHolder.bulletContainer.setLayoutParams(mParams);


                break;
            case 5:

                QuoteViewHolder quoteViewHolder = (QuoteViewHolder) viewHolder;
                String text = ((Item) this.items.get(recyclerPosition)).getText();
                quoteViewHolder.quote.setMovementMethod(LinkMovementMethod.getInstance());
                // Quote text is built with TextHelper.createLinkedHtml and made tappable; its size
                // is the article_content dimension plus the settings font scale, in px.
                quoteViewHolder.quote.setText(TextHelper.createLinkedHtml(quoteViewHolder.activity, quoteViewHolder.typefaceSpan, text));
                float quoteTextSize = quoteViewHolder.activity.getResources().getDimension(R.dimen.article_content);
                float quoteMergedSize = quoteViewHolder.settings.getFontScale() + quoteTextSize;
                quoteViewHolder.quote.setTextSize(0, quoteMergedSize);


                break;
            case 4:

                ParagraphViewHolder paragraphViewHolder = (ParagraphViewHolder) viewHolder;
                String paragraphText = ((Item) this.items.get(recyclerPosition)).getText();
                paragraphViewHolder.paragraph.setMovementMethod(LinkMovementMethod.getInstance());
                // Paragraphs use the holder's textProvider font scale added to the article_content
                // dimension, in px.
                paragraphViewHolder.paragraph.setText(TextHelper.createLinkedHtml(paragraphViewHolder.activity, paragraphViewHolder.typefaceSpan, paragraphText));
                float paragraphTextSize = paragraphViewHolder.activity.getResources().getDimension(R.dimen.article_content);
                float paragraphMergedSize = paragraphViewHolder.textProvider.getFontScale() + paragraphTextSize;
                paragraphViewHolder.paragraph.setTextSize(0, paragraphMergedSize);

                break;
            case 3:

                SubtitleViewHolder subtitleViewHolder = (SubtitleViewHolder) viewHolder;
                String subtitleText = ((Item) this.items.get(recyclerPosition)).getText();
                subtitleViewHolder.subtitle.setMovementMethod(LinkMovementMethod.getInstance());
                // Subtitles follow the same text, link and size steps as paragraphs.
                subtitleViewHolder.subtitle.setText(TextHelper.createLinkedHtml(subtitleViewHolder.activity, subtitleViewHolder.typefaceSpan, subtitleText));
                float subtitleTextSize = subtitleViewHolder.activity.getResources().getDimension(R.dimen.article_content);
                float subtitleMergedSize = subtitleViewHolder.textProvider.getFontScale() + subtitleTextSize;
                subtitleViewHolder.subtitle.setTextSize(0, subtitleMergedSize);

                break;

            case 2:
                LeadViewHolder leadViewHolder = (LeadViewHolder) viewHolder;
                // Lead rows are rebound on every call, with no guard flag.
                leadViewHolder.bindLead(((Item) this.items.get(recyclerPosition)).getLead());
                break;


            case 1:
                ArticleViewHolder articleViewHolder = (ArticleViewHolder) viewHolder;
                // The header is bound only once per holder.
                if (articleViewHolder.bound) {
                    return;
                }
                articleViewHolder.bind(((Item) this.items.get(recyclerPosition)).getArticleHeader());
                break;

            default:
                // Looks up the body holder stored under this view type in onCreateViewHolder. It
                // loads the item's text only while its loaded flag is false, and a missing entry
                // is skipped.
                ArticleBodyViewHolder articleBodyHolder = (ArticleBodyViewHolder) this.textHolders.get(viewHolder.getItemViewType());
                if (articleBodyHolder != null && !articleBodyHolder.loaded) {
                    articleBodyHolder.loadBody(((Item) this.items.get(recyclerPosition)).getText());
                }
                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView;

        switch (viewType) {

            case 17:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_facebook_embed_item, viewGroup, false);
                return new FacebookPostViewHolder(itemView, viewGroup.getContext());

            case 1:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_header_item, viewGroup, false);
                return new ArticleViewHolder(itemView);

            case 2:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_lead_item, viewGroup, false);
                return new LeadViewHolder(itemView);

            case 3:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_subtitle_item, viewGroup, false);
                return new SubtitleViewHolder(this.activity, itemView);

            case 4:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_paragraph_item, viewGroup, false);
                return new ParagraphViewHolder(this.activity, itemView);

            case 5:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_blockquote_item, viewGroup, false);
                return new QuoteViewHolder(this.activity, itemView);

            case 6:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_unordered_bullet_item, viewGroup, false);
                return new BulletViewHolder(this.activity, itemView);

            case 7:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_ordered_bullet_item, viewGroup, false);
                return new OrderedListViewHolder(this.activity, itemView);

            case 8:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_image_item, viewGroup, false);
                return new PhotoInfoViewHolder(itemView, viewGroup.getContext());

            case 9:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_uom_video_item, viewGroup, false);
                return new VideoViewHolder(itemView, viewGroup.getContext());

            case 12:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_gallery_snappy_recyclerview, viewGroup, false);
                // The gallery holder receives the article's getXx value, so article must not be
                // null when a type 12 row appears.
                return new PhotosGalleryViewHolder(itemView, this.article.getXx());

            case 13:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_articles_snappy_recyclerview, viewGroup, false);
                return new RelatedArticlesViewHolder(itemView);

            case 14:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_videos_snappy_recyclerview, viewGroup, false);
                return new VideosCarouselViewHolder(itemView, viewGroup.getContext());

            case 15:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_next_article_item, viewGroup, false);
                return new NextArticleViewHolder(itemView);

            case 10:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_loading_item, viewGroup, false);
                return new LoadingViewHolder(itemView);

            case 11:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_comments_item, viewGroup, false);
                return new CommentsViewHolder(this.activity, itemView);

            case 19:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_twitter_embed_item, viewGroup, false);
                return new TweetViewHolder(itemView);

            case 20:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_instagram_embed_item, viewGroup, false);
                return new CommentViewHolder(itemView, viewGroup.getContext());

            case 21:
                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_webview_item, viewGroup, false);
                // A holder of this type is created for every WebViewHolder RecyclerView needs.
                WebViewHolder webViewHolder = new WebViewHolder(this.activity, itemView);
                // Each holder gets the next free key, so this map keeps every holder of this type.
                // releaseViews pauses and unregisters all of them.
                this.webViewHolders.put(this.webViewHolders.size(), webViewHolder);
                return webViewHolder;

            case 26:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_product_photo_item, viewGroup, false);
                return new PhotoInfoSimpleViewHolder(itemView, viewGroup.getContext());

            case 28:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_dfp_advert_item, viewGroup, false);
                // The ad holder keeps the adapter's section id and the activity.
                return new AdViewHolder(this.activity, this.sectionId, itemView);


            case 31:

                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_gif_item, viewGroup, false);
                return new DraweeViewHolder(itemView);

            default:
                // Every view type without a case, meaning item type 18 and all id hashes, gets the
                // web view layout and an ArticleBodyViewHolder. The holder is stored under its
                // view type so binding and releaseViews can reach it.
                itemView = SharedHelpers.inflate(viewGroup, R.layout.view_article_webview_item, viewGroup, false);
                ArticleBodyViewHolder articleBodyHolder = new ArticleBodyViewHolder(this.activity, itemView);
                this.textHolders.put(viewType, articleBodyHolder);
                return articleBodyHolder;

        }

    }

    @Override
    public int getItemCount() {
        // Matches the list's size at the moment RecyclerView asks.
        return this.items.size();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        if (viewHolder instanceof AdViewHolder) {
            BaseAdView dfpAdView = ((AdViewHolder) viewHolder).adView;
            // An ad holder whose ad view is still null is skipped.
            if (dfpAdView != null) {
                dfpAdView.resume();
            }
        } else if (viewHolder instanceof ArticleBodyViewHolder) {
            ArticleBodyViewHolder articleBodyViewHolder = (ArticleBodyViewHolder) viewHolder;
            // The isRegistered check keeps a row that is attached again from registering a second
            // time, then the web view resumes.
            if (!articleBodyViewHolder.eventBus.isRegistered(articleBodyViewHolder)) {
                articleBodyViewHolder.eventBus.register(articleBodyViewHolder);
            }
            articleBodyViewHolder.webView.onResume();
        } else if (viewHolder instanceof WebViewHolder) {
            WebViewHolder embedWebViewHolder = (WebViewHolder) viewHolder;
            if (!embedWebViewHolder.eventBus.isRegistered(embedWebViewHolder)) {
                embedWebViewHolder.eventBus.register(embedWebViewHolder);
            }
            embedWebViewHolder.webView.onResume();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {

        if (viewHolder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) viewHolder).stopAnimations();
        } else if (viewHolder instanceof AdViewHolder) {
            BaseAdView dfpAdView = ((AdViewHolder) viewHolder).adView;
            if (dfpAdView != null) {
                dfpAdView.pause();
            }
        } else if (viewHolder instanceof ArticleBodyViewHolder) {
            ArticleBodyViewHolder articleBodyViewHolder = (ArticleBodyViewHolder) viewHolder;

            // Body holders are released through their own release method rather than by the
            // explicit unregister and pause used for WebViewHolder.
            articleBodyViewHolder.release();
        } else if (viewHolder instanceof WebViewHolder) {
            WebViewHolder iframeViewHolder = (WebViewHolder) viewHolder;
            if (iframeViewHolder.eventBus.isRegistered(iframeViewHolder)) {
                iframeViewHolder.eventBus.unregister(iframeViewHolder);
            }
            iframeViewHolder.webView.onPause();
        }
        super.onViewDetachedFromWindow(viewHolder);
    }

    /**
     * Call when the article screen goes away. Ads are destroyed, every stored body holder is
     * released, and every stored web view holder is unregistered and paused.
     */
    public void releaseViews() {
        // Each stored ad is destroyed. A value that is not an AdManagerAdView would throw
        // ClassCastException at the cast.
        for (int i = 0; i < this.adViews.size(); i++) {
            BaseAdView av = (AdManagerAdView) this.adViews.valueAt(i);
            if (av != null) {
                av.destroy();
            }
        }

        // Releases every body holder ever created, whether or not it is attached at the moment.
        for (int i = 0; i < this.textHolders.size(); i++) {
            ArticleBodyViewHolder ah = (ArticleBodyViewHolder) this.textHolders.valueAt(i);
            if (ah != null) {
                ah.release();
            }
        }

        // Leaves every stored web holder unregistered and paused, whatever state it was in before.
        for (int i = 0; i < this.webViewHolders.size(); i++) {
            WebViewHolder iv = (WebViewHolder) this.webViewHolders.valueAt(i);
            if (iv != null) {
                if (iv.eventBus.isRegistered(iv)) {
                    iv.eventBus.unregister(iv);
                }
                iv.webView.onPause();
            }
        }
    }
}
