/*
 * Routes clicks from many unrelated views through one View.OnClickListener class. The int kind
 * picks a branch of onClick, which casts target and argument to the types that branch expects,
 * then calls a handler, posts an event object or starts an activity. If a kind is paired with
 * objects of other types, it fails with ClassCastException on the first click, not at
 * construction. Kinds 0 to 28 each have their own branch, and every other value, negative ones
 * included, goes to the thumbnail branch. Snackbar creates kind 0 for its action button.
 */
package app.snackbar;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lansano.otpublishers.headless.UI.UIProperty.r_2;
import com.lansano.otpublishers.headless.UI.adapter.s_2;
import com.lansano.otpublishers.headless.UI.adapter.t_2;
import com.lansano.otpublishers.headless.UI.fragment.u_2;

import app.model.EntryHolder;
import app.model.ArticleConfigFlagHolder;
import app.model.ArticleConfigHolder;
import app.model.StringPair;
import app.model.SurveySkipEvent;

import app.article.adapter.ArticleHeaderViewHolder;

import app.article.holder.FacebookPostViewHolder;
import app.article.holder.CommentViewHolder;
import app.article.holder.PhotoViewHolder;

import app.core2.LinkUtils;

import licenses.LicenseViewHolder;

import ui.EntryViewHolder;
import ui.EntryPhotoViewHolder;
import ui.EmbedViewHolder;
import ui.BlinkingViewHolder;
import ui.LeadViewHolder;

import app.ui.feed.PhotoEntryViewHolder;
import app.ui.feed.ArticleViewHolder;
import app.ui.feed.SummaryViewHolder;
import app.ui.feed.ShortIndexViewHolder;
import app.ui.feed.VideoViewHolder;
import app.ui.feed.IndexViewHolder;
import app.ui.feed.ThumbnailViewHolder;

import app.analytics.PageViewTracker;

import org.json.JSONObject;
import org.parceler.Parcels;

import pl.evdedex.plotek.model.ArticleConfig;
import pl.evdedex.plotek.model.License;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.model.StandardDescriptionItem;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.SummaryItem;
import pl.evdedex.plotek.view.StandardDescriptionActivity;

/**
 * Click listener shared by several views; {@code kind} selects the handler,
 * {@code target} and {@code argument} are its inputs.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Second input of the selected branch. In kinds 0 to 2 it holds the listener or handler, while
     * target holds the Snackbar.
     */
    public final Object argument;
    public final Object target;
    /**
     * Fixed at construction, so a given listener instance always runs the same branch.
     */
    public final int kind;

    /**
     * Stores the three values without checks, so a null only fails later, when a branch
     * dereferences it.
     */
    public ClickDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The client listener runs first and the bar is dismissed afterwards with event 1,
                // so the listener still sees the bar shown. If the listener throws, the dismiss is
                // skipped.
                Snackbar snackbar = (Snackbar) this.target;
                View.OnClickListener onClickListener = (View.OnClickListener) this.argument;
                // Calling getClass() on the Snackbar throws NullPointerException for a null target
                // before the listener runs.
                snackbar.getClass();
                onClickListener.onClick(view);
                snackbar.dispatchDismiss(1);
                return;
            }
            // Here the argument is the handler: it receives the Snackbar and the clicked view.
            case 1:
                ((com.lansano.otpublishers.headless.Internal.syncnotif.a_2) this.argument).a((Snackbar) this.target, view);
                return;
            case 2:
                ((com.lansano.otpublishers.headless.Internal.syncnotif.b_2) this.argument).a((Snackbar) this.target, view);
                return;
            // The target is the handler, and the JSONObject argument is passed on unchanged with
            // the view.
            case 3:
                ((com.lansano.otpublishers.headless.UI.adapter.c_2) this.target).a((JSONObject) this.argument, view);
                return;
            case 4:
                ((com.lansano.otpublishers.headless.UI.adapter.l_2) this.target)
                        .a((com.lansano.otpublishers.headless.UI.adapter.l_2.a_2) this.argument, view);
                return;
            // Kinds 5 to 11 call a static method on the target's class, passing target, argument
            // and view.
            case 5:
                com.lansano.otpublishers.headless.UI.adapter.n_2.a_2.a(
                        (com.lansano.otpublishers.headless.UI.adapter.n_2.a_2) this.target,
                        (com.lansano.otpublishers.headless.UI.DataModels.j_2) this.argument, view);
                return;
            case 6:
                s_2.a_2.a((s_2.a_2) this.target, (com.lansano.otpublishers.headless.UI.DataModels.j_2) this.argument, view);
                return;
            case 7:
                t_2.a_2.a((t_2.a_2) this.target, (com.lansano.otpublishers.headless.UI.DataModels.j_2) this.argument, view);
                return;
            case 8:
                com.lansano.otpublishers.headless.UI.fragment.b_2.a(
                        (com.lansano.otpublishers.headless.UI.fragment.b_2) this.target, (r_2) this.argument, view);
                return;
            case 9:
                com.lansano.otpublishers.headless.UI.fragment.k_2.a(
                        (com.lansano.otpublishers.headless.UI.fragment.k_2) this.target,
                        (com.lansano.otpublishers.headless.databinding.g_2) this.argument, view);
                return;
            case 10:
                u_2.a((u_2) this.target, (com.lansano.otpublishers.headless.databinding.i_2) this.argument, view);
                return;
            case 11:
                com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.c_2.a(
                        (com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.c_2) this.target,
                        (JSONObject) this.argument, view);
                return;
            case 12: {
                ArticleHeaderViewHolder articleHeaderViewHolder = (ArticleHeaderViewHolder) this.target;
                RelatedArticle relatedArticle = (RelatedArticle) this.argument;
                // The config takes the related article's getArticleType, getSectionId and getXx
                // values, plus false and a fixed label string.
                ArticleConfigFlagHolder articleConfigFlagHolder = new ArticleConfigFlagHolder(new ArticleConfig(
                        relatedArticle.getArticleType(),
                        relatedArticle.getSectionId(),
                        relatedArticle.getXx(),
                        false,
                        "powiazane"
                ));
                // This branch does no navigation itself. It only hands the config to the holder's
                // settings object.
                articleHeaderViewHolder.settings.post(articleConfigFlagHolder);
                return;
            }
            case 13: {
                FacebookPostViewHolder facebookPostViewHolder = (FacebookPostViewHolder) this.target;
                String url = (String) this.argument;
                int viewType = FacebookPostViewHolder.TYPE_FACEBOOK;
                facebookPostViewHolder.getClass();
                try {
                    // Any installed app that accepts VIEW for the URL may handle it. When none
                    // exists, ActivityNotFoundException is swallowed and the click does nothing.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    facebookPostViewHolder.context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                return;
            }
            case 14: {
                CommentViewHolder commentViewHolder = (CommentViewHolder) this.target;
                String url = (String) this.argument;
                int viewType = CommentViewHolder.VIEW_TYPE;
                commentViewHolder.getClass();
                try {
                    // Same pattern as kind 13, applied to the comment holder's URL and context.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    commentViewHolder.context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                return;
            }
            case 15: {
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) this.target;
                String url = (String) this.argument;
                // Only the URL is sent, and the pair's second element is null.
                photoViewHolder.eventBus.post(new StringPair(url, null));
                return;
            }
            case 16: {
                LicenseViewHolder licenseViewHolder = (LicenseViewHolder) this.target;
                License license = (License) this.argument;
                int viewType = LicenseViewHolder.DEFAULT_TYPE;
                licenseViewHolder.getClass();
                // Opens the description screen with the license name and text. Parcels.wrap turns
                // the item into a Parcelable so it can travel as an Intent extra.
                Intent intent = new Intent(licenseViewHolder.context, StandardDescriptionActivity.class);
                intent.addFlags(335544320);
                intent.putExtra("serial_standard_description_item", Parcels.wrap(new StandardDescriptionItem(
                        license.getName(),
                        license.getLicense()
                )));
                licenseViewHolder.context.startActivity(intent);
                return;
            }
            case 17: {
                EntryViewHolder entryViewHolder = (EntryViewHolder) this.target;
                EntryItem entryItem = (EntryItem) this.argument;
                // Kinds 17, 18 and 20 post the entry wrapped in an EntryHolder to the holder's
                // dataSource. Kinds 19, 21, 27 and the default branch call openArticle with a null
                // second argument instead.
                entryViewHolder.dataSource.post(new EntryHolder(entryItem));
                return;
            }
            case 18: {
                EntryPhotoViewHolder entryPhotoViewHolder = (EntryPhotoViewHolder) this.target;
                EntryItem entryItem = (EntryItem) this.argument;
                entryPhotoViewHolder.dataSource.post(new EntryHolder(entryItem));
                return;
            }
            case 19: {
                EmbedViewHolder embedViewHolder = (EmbedViewHolder) this.target;
                EntryItem entryItem = (EntryItem) this.argument;
                embedViewHolder.menuHandler.openArticle(entryItem, null);
                return;
            }
            case 20: {
                BlinkingViewHolder blinkingViewHolder = (BlinkingViewHolder) this.target;
                EntryItem entryItem = (EntryItem) this.argument;
                int viewType = BlinkingViewHolder.VIEW_TYPE;
                blinkingViewHolder.dataSource.post(new EntryHolder(entryItem));
                return;
            }
            case 21: {
                LeadViewHolder leadViewHolder = (LeadViewHolder) this.target;
                EntryItem entryItem = (EntryItem) this.argument;
                leadViewHolder.menuHandler.openArticle(entryItem, null);
                return;
            }
            case 22: {
                PhotoEntryViewHolder photoEntryViewHolder = (PhotoEntryViewHolder) this.target;
                EntryItem entryItem = (EntryItem) this.argument;
                PageViewTracker pageViewTracker = photoEntryViewHolder.analytics;
                // The analytics label is title, separator, lead: title "Storm" and lead "Roads
                // closed" give "Storm - Roads closed".
                String label = TextUtils.concat(entryItem.getTitle(), " - ", entryItem.getLead()).toString();
                pageViewTracker.getClass();
                Activity activity = photoEntryViewHolder.activity;
                // The tap is recorded before any branch runs, so it is sent even if opening the
                // link later fails.
                PageViewTracker.sendEvent(activity, "indeks", "tap_zajawka_ad_hoc", label);
                // A null adhoc type fails both comparisons and falls through to the generic link
                // branch.
                if (entryItem.getAdhocType() != null && entryItem.getAdhocType().equals("survey")) {
                    LinkUtils.openCustomTab(activity, entryItem.getUrl());
                    // After the survey opens in a custom tab, a SurveySkipEvent carries its URL,
                    // the feed id and the holder's adapter position at click time.
                    photoEntryViewHolder.appConfig.post(new SurveySkipEvent(
                            entryItem.getUrl(),
                            entryItem.getFeedId(),
                            photoEntryViewHolder.getAdapterPosition()
                    ));
                    return;
                } else if (entryItem.getAdhocType() != null && entryItem.getAdhocType().equals("facebook_live")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // The entry URL is appended as-is to the fb scheme URI. Any exception,
                        // including a missing handler app, is swallowed.
                        intent.setData(Uri.parse("fb://facewebmodal/f?href=" + entryItem.getUrl()));
                        activity.startActivity(intent);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    // A non-null config from openLink is posted as an ArticleConfigHolder. A null
                    // result ends the click with nothing posted.
                    ArticleConfig config = LinkUtils.openLink(activity, entryItem.getUrl());
                    if (config != null) {
                        photoEntryViewHolder.appConfig.post(new ArticleConfigHolder(config));
                        return;
                    }
                    return;
                }
            }
            case 23: {
                ArticleViewHolder articleViewHolder = (ArticleViewHolder) this.target;
                EntryItem entryItem = (EntryItem) this.argument;
                // Kinds 23, 25 and 28 pass the holder's screen, its more button and the entry's
                // category and section id to showHideMenu.
                articleViewHolder.liveStreamHelper.showHideMenu(
                        articleViewHolder.activity,
                        articleViewHolder.moreIcon,
                        entryItem.getCategory(),
                        entryItem.getSectionId()
                );
                return;
            }
            case 24: {
                SummaryViewHolder summaryViewHolder = (SummaryViewHolder) this.target;
                SummaryItem summaryItem = (SummaryItem) this.argument;
                int limit = SummaryViewHolder.DEFAULT_LIMIT;
                summaryViewHolder.getClass();
                // Summary items open with a config built from the summary's own type, section and
                // getXx values, with false and the label "akt".
                ArticleConfig articleConfig = new ArticleConfig(
                        summaryItem.getArticleType(),
                        summaryItem.getSectionId(),
                        summaryItem.getXx(),
                        false,
                        "akt"
                );
                summaryViewHolder.summaryFactory.openArticle(articleConfig);
                return;
            }
            case 25: {
                ShortIndexViewHolder shortIndexViewHolder = (ShortIndexViewHolder) this.target;
                EntryItem entryItem = (EntryItem) this.argument;
                shortIndexViewHolder.menuPresenter.showHideMenu(
                        shortIndexViewHolder.context,
                        shortIndexViewHolder.moreButton,
                        entryItem.getCategory(),
                        entryItem.getSectionId()
                );
                return;
            }
            case 26: {
                VideoViewHolder videoViewHolder = (VideoViewHolder) this.target;
                int flags = VideoViewHolder.NO_FLAGS;
                // Only the target is used: the argument is ignored and playback starts with true.
                videoViewHolder.playVideo(true);
                return;
            }
            case 27: {
                app.ui.feed.EmbedViewHolder embedViewHolder = (app.ui.feed.EmbedViewHolder) this.target;
                EntryItem entryItem = (EntryItem) this.argument;
                embedViewHolder.helper.openArticle(entryItem, null);
                return;
            }
            case 28: {
                IndexViewHolder indexViewHolder = (IndexViewHolder) this.target;
                EntryItem entryItem = (EntryItem) this.argument;
                indexViewHolder.menuPresenter.showHideMenu(
                        indexViewHolder.activity,
                        indexViewHolder.moreButton,
                        entryItem.getCategory(),
                        entryItem.getSectionId()
                );
                return;
            }
            default: {
                // Catch-all branch: any kind not listed above, including 29 and higher, is handled
                // as a thumbnail click.
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) this.target;
                EntryItem entryItem = (EntryItem) this.argument;
                thumbnailViewHolder.helper.openArticle(entryItem, null);
                return;
            }
        }
    }

    /**
     * Holds the same fields as the main constructor, but takes the argument first and types the
     * target as a Snackbar.
     */
    public ClickDispatcher(Object argument, Snackbar target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
