/*
 * Shows a photo story as a list of slides: ads (type 28), photo slides (type 30) and an empty row
 * for any other type. Binding a photo slide fills in the title, the image with its caption, and a
 * JavaScript-enabled web view loaded with the slide's HTML inside an inline style sheet. It then
 * marks the holder bound so later binds skip this work. onViewRecycled clears that flag so a
 * reused holder is filled again, and fontSizeApplied makes every bind set the web view font size
 * again. Ad views are paused and resumed as their rows leave and enter the window.
 */
package app.article.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.SharedHelpers;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;

import java.util.List;

import app.article.holder.AdViewHolder;
import app.article.holder.EmptyViewHolder;
import app.article.holder.PhotoViewHolder;
import app.article.holder.SwitchLongClickListener;

import app.core2.ImageClickBridge;
import app.core2.LinkUtils;
import app.core2.TextHelper;
import app.core2.ViewUtils;

import app.snackbar.ClickDispatcher;

import app.web.ArticleWebViewClient;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.PhotoStorySlide;

public final class PhotoStoryAdapter extends RecyclerView.Adapter {

    /**
     * Shared by all ad holders through showAd.
     */
    public final SparseArray advertViews = new SparseArray();
    public final Activity activity;
    public final List<Item> slides;
    /**
     * Given to AdViewHolder when it is created; each slide's own section id is passed separately
     * in showAd.
     */
    public final int adSectionId;
    /**
     * When true, every photo slide bind resets the web view font size, even for holders that are
     * already bound.
     */
    public boolean fontSizeApplied;

    public PhotoStoryAdapter(Activity activity, List<Item> slides, int adSectionId) {

        this.activity = activity;
        this.slides = slides;
        this.adSectionId = adSectionId;
    }

    @Override
    public int getItemCount() {
        // A null slide list counts as empty.
        return this.slides == null ? 0 : this.slides.size();
    }

    @Override
    public int getItemViewType(int i) {

        // The item's type is used directly as the view type, so the switch values below must match
        // item types.
        return slides.get(i).getType();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        switch (viewType) {

            case 28:

                return new AdViewHolder(activity, adSectionId, SharedHelpers.inflate(viewGroup, R.layout.view_article_dfp_advert_item, viewGroup, false));

            case 30:

                return new PhotoViewHolder(activity, SharedHelpers.inflate(viewGroup, R.layout.view_photostory_slide_content_item, viewGroup, false));

            default:

                return new EmptyViewHolder(SharedHelpers.inflate(viewGroup, R.layout.view_empty_item, viewGroup, false));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        switch (viewHolder.getItemViewType()) {

            case 28:

                AdViewHolder adViewHolder = (AdViewHolder) viewHolder;

                adViewHolder.showAd(slides.get(position).getAdvertType(), slides.get(position).getSectionId(), advertViews);
                break;

            case 30:

                PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;

                // Content is filled once each time a holder is bound; the flag is reset in
                // onViewRecycled.
                if (!photoViewHolder.bound) {

                    PhotoStorySlide slide = slides.get(position).getPhotoStorySlide();

                    photoViewHolder.photoInfo.setVisibility(View.VISIBLE);

                    // The title HTML becomes styled text, and the holder's typeface span, when
                    // present, covers its full length.
                    SpannableString spannableString = new SpannableString(TextHelper.htmlToSpanned(slide.getTitle()));

                    CalligraphyTypefaceSpan typefaceSpan = photoViewHolder.typefaceSpan;
                    if (typefaceSpan != null) {
                        spannableString.setSpan(typefaceSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    photoViewHolder.title.setText(spannableString);

                    if (!TextUtils.isEmpty(slide.getImageUrl())) {

                        // Clicking the photo passes the image URL to a ClickDispatcher with action
                        // 15.
                        photoViewHolder.photoInfo.setOnClickListener(new ClickDispatcher(photoViewHolder, slide.getImageUrl(), 15));

                        ImageConfig imageConfig = slide.getImageConfig();

                        if (imageConfig != null) {

                            if (!TextUtils.isEmpty(imageConfig.getImageBackground())) {

                                photoViewHolder.photoInfo.setBackgroundColor(Color.parseColor(imageConfig.getImageBackground()));
                            }

                            // Width divided by height, e.g. 800 by 600 gives 1.333; a zero width
                            // gives 0, which is skipped.
                            float ratio = (float) imageConfig.getImageWidth() / imageConfig.getImageHeight();
                            if (ratio > 0.0F) {

                                photoViewHolder.photoInfo.setAspectRatio(ratio);
                            }
                        }

                        // The caption joins title, description and author with newlines, and trim
                        // drops the leading newline when there is no title, e.g. description A and
                        // author B give A and B on two lines.
                        StringBuilder infoBuilder = new StringBuilder();
                        if (!TextUtils.isEmpty(slide.getImageTitle())) {

                            infoBuilder.append(slide.getImageTitle());
                        }

                        if (!TextUtils.isEmpty(slide.getImageDescription())) {
                            infoBuilder.append("\n");
                            infoBuilder.append(slide.getImageDescription());
                        }

                        if (!TextUtils.isEmpty(slide.getImageAuthor())) {
                            infoBuilder.append("\n");
                            infoBuilder.append(slide.getImageAuthor());
                        }

                        photoViewHolder.photoInfo.setDescription(infoBuilder.toString().trim());

                        try {
                            // Any exception from building or parsing the URL is ignored, and no
                            // image URI is set.
                            photoViewHolder.photoInfo.setImageURI(Uri.parse(photoViewHolder.photoProvider.buildImageUrl(5, slide.getImageUrl())));
                        } catch (Exception ignored) {
                        }

                    } else {
                        // Slides without an image hide the photo view entirely.
                        photoViewHolder.photoInfo.setVisibility(View.GONE);
                    }

                    WebView webView = photoViewHolder.webView;

                    // On screens denser than 1.5, the web view starts scaled to density times 100
                    // percent, e.g. density 3.0 gives 300.
                    if (photoViewHolder.activity.getResources().getDisplayMetrics().density > 1.5) {
                        webView.setInitialScale((int) (photoViewHolder.activity.getResources().getDisplayMetrics().density * 100.0F));
                    }

                    webView.setWebViewClient(new ArticleWebViewClient(photoViewHolder.activity));

                    WebSettings webSettings = webView.getSettings();

                    // JavaScript is needed for the imageAction bridge added below.
                    webSettings.setJavaScriptEnabled(true);

                    // The font size is the resource default plus the offset held in the holder's
                    // text provider.
                    webSettings.setDefaultFontSize(photoViewHolder.activity.getResources().getInteger(R.integer.webview_default_font_size) + photoViewHolder.textProvider.selectedFontSize.end);

                    webView.setOnLongClickListener(new SwitchLongClickListener(1));
                    // Long clicks are blocked both by the listener and by turning off
                    // long-clickable.
                    webView.setLongClickable(false);
                    webView.setOnTouchListener(new com.google.android.material.search.e_2(2));
                    webView.addJavascriptInterface(new ImageClickBridge(photoViewHolder.activity), "imageAction");
                    // The web view does not take part in nested scrolling with the surrounding
                    // list.
                    webView.setNestedScrollingEnabled(false);

                    // HTML is loaded only when the slide has content; otherwise the web view keeps
                    // what it already had.
                    if (!TextUtils.isEmpty(slide.getContentHtml())) {

                        String html = slide.getContentHtml();

                        // The border padding is converted from px to dp and used as CSS px margins
                        // in the web view.
                        int paddingLeftRight = ViewUtils.pxToDp(photoViewHolder.activity, photoViewHolder.activity.getResources().getDimension(R.dimen.article_border_padding));

                        // The style header declares bundled asset fonts, body margins from the
                        // padding, the link colour, and full width for embedded players and
                        // images; the style tag is left open so more rules can be added.
                        String _sizeGuard = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /><style type=\"text/css\"> "
                                + "@font-face {font-family: Roboto-Regular; src: url('file:///android_asset/Roboto-Regular.ttf');} "
                                + "@font-face {font-family: Roboto-Bold; src: url('file:///android_asset/Roboto-Medium.ttf');} "
                                + "@font-face {font-family: Roboto-Italic; src: url('file:///android_asset/Roboto-Italic.ttf');} "
                                + "@font-face {font-family: Roboto-Light; src: url('file:///android_asset/Roboto-Light.ttf');} "
                                + "body {margin-left: " + paddingLeftRight + "px; margin-right: " + paddingLeftRight + "px; padding: 0 0 0 0; font-family: Roboto-Regular; color: #404040; word-wrap: break-word; line-height: 1.5em} "
                                + "b { font-family: Roboto-Bold;} i { font-family: Roboto-Italic;} "
                                + "a {color: #FF0000; text-decoration: none; font-family: Roboto-Regular}"
                                + ".youtube, "
                                + ".gazeta_player_stub_container, "
                                + "img:not(.gazeta_player_stub) "
                                + "{width: 100%;}";

                        // Adds rules from LinkUtils built from the same padding.
                        _sizeGuard += LinkUtils.quoteStyle(paddingLeftRight);

                        // The article HTML is rewritten with an image URL prefix derived from the
                        // screen width.
                        String htmlx = LinkUtils.rewriteArticleHtml(html, photoViewHolder.photoProvider.getImageFormatPrefix2(7, PlotekApplication.screenWidth));

                        // The style and head elements are closed here; the base URL gives relative
                        // links in the HTML something to resolve against.
                        photoViewHolder.webView.loadDataWithBaseURL("http://www.news-portal.example/", _sizeGuard + "</style></head><body>" + htmlx + "</body></html>", "text/html", "UTF-8", null);

                    }

                    // Set only after all content is applied, so a later bind of this holder skips
                    // the block above.
                    photoViewHolder.bound = true;

                }

                // Applied outside the bound check so a font change reaches holders that are
                // already filled.
                if (this.fontSizeApplied) {
                    photoViewHolder.webView.getSettings().setDefaultFontSize(photoViewHolder.activity.getResources().getInteger(R.integer.webview_default_font_size) + photoViewHolder.textProvider.selectedFontSize.end);
                }

                break;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {

        // Clearing the flag makes the next bind of this reused holder fill it with its new slide.
        if (holder instanceof PhotoViewHolder) {
            ((PhotoViewHolder) holder).bound = false;
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {

        super.onViewAttachedToWindow(holder);
        // Resumes an ad that was paused on detach; holders that have no ad view yet are skipped.
        if (holder instanceof AdViewHolder) {
            BaseAdView adView = ((AdViewHolder) holder).adView;
            if (adView != null) {
                adView.resume();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {

        // Pauses the ad while its row is off screen; onViewAttachedToWindow resumes it.
        if (holder instanceof AdViewHolder) {
            BaseAdView adView = ((AdViewHolder) holder).adView;
            if (adView != null) {
                adView.pause();
            }
        }
        super.onViewDetachedFromWindow(holder);
    }
}
