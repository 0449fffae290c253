/*
 * Builds the list of rows for one article in a vertical RecyclerView and keeps those rows in step
 * with event-bus messages. setupLayout and setupAdapter prepare the list. bindArticle then appends
 * the lead, advert, body, related media, comments and next-entry rows and announces them with one
 * range insert. Bus handlers remove a row by position, append a next-entry row when one first
 * arrives, and rebind the visible rows after a text-size change. onDestroy tears down the
 * adapter's ad views.
 */
package app.article;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.SharedHelpers;

import java.util.ArrayList;

import app.article.adapter.ArticleAdapter;
import org.greenrobot.eventbus.Subscribe;
import app.model.EntryItemHolder;
import app.model.IntOrStringHolder;
import app.model.LayoutRefreshEvent;
import app.core2.LinkUtils;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.model.Article;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.RelatedArticle;

public class ArticleFragment2 extends ArticleBaseFragment {
    /**
     * Created in setupAdapter over the inherited items list. bindArticle and the handlers below
     * use it without a null check, so setupAdapter must run before any of them.
     */
    public ArticleAdapter relatedAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so the @Subscribe handlers below fire only
        // while this fragment has a view.
        eventBus.register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        if (relatedAdapter != null) {
            int i = 0;
            // adViews is walked by index through valueAt, so every stored ad view is visited
            // whatever its key. Each non-null one is destroyed before super.onDestroy runs.
            while (i < relatedAdapter.adViews.size()) {
                BaseAdView adView = (AdManagerAdView) relatedAdapter.adViews.valueAt(i);
                if (adView != null) {
                    adView.destroy();
                }
                i++;
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntOrStringHolder item) {
        // Acts only when the event text equals the entry's pk or its xx. A null text, or a text
        // that matches neither, leaves the list untouched.
        if (item.text == null ||
                ((entryItem.getPk() == null || !entryItem.getPk().equals(item.text)) && (entryItem.getXx() == null || !entryItem.getXx().equals(item.text)))) {
            return;
        }
        // item.id is treated as a list position, and -1 or lower means there is nothing to remove.
        // For example, id 4 removes the fifth row and reports position 4 as removed.
        if (item.id > -1) {
            items.remove(item.id);
            relatedAdapter.notifyItemRemoved(item.id);
        }
    }

    @Override
    public final void setupAdapter(RecyclerView recyclerView) {
        // The adapter gets a RelatedArticle filled with the entry's display fields, plus a key
        // that is pk when it is set and xx otherwise.
        RelatedArticle entryArticle = new RelatedArticle();
        entryArticle.setPk(entryItem.getPk());
        entryArticle.setImageUrl(entryItem.getPhotoUrl());
        entryArticle.setImageConfig(entryItem.getPhotoImageConfig());
        entryArticle.setTitle(entryItem.getTitle());
        entryArticle.setArticleType(entryItem.getArticleType());
        entryArticle.setSectionId(entryItem.getSectionId());
        entryArticle.setXx(entryItem.getXx());
        relatedAdapter = new ArticleAdapter(getActivity(), items, entryItem.getPk() != null ? entryItem.getPk() : entryItem.getXx(), entryArticle, nextSwipeEnabled);
        recyclerView.setAdapter(relatedAdapter);
    }

    @Override
    public final void setupLayout(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public final void bindArticle(Article article) {
        int relatedPhotosCount = LinkUtils.isNullOrEmpty(article.getRelatedPhotos()) ? 0 : article.getRelatedPhotos().size();
        int relatedVideosCount = LinkUtils.isNullOrEmpty(article.getRelatedVideos()) ? 0 : article.getRelatedVideos().size();
        int relatedArticlesCount = LinkUtils.isNullOrEmpty(article.getRelatedArticles()) ? 0 : article.getRelatedArticles().size();
        // This is the type of the row returned by SharedHelpers.fromEnd(items, 1). It decides
        // below whether a lead row is added.
        int itemType = ((Item) SharedHelpers.fromEnd(items, 1)).getType();
        // Every row added below lands at or after this index, so one notification at the end
        // covers them all. With 3 rows before and 5 added, the call is notifyItemRangeInserted(3,
        // 5).
        int oldPosition = items.size();
        // A type-2 lead row is added only when the article has a lead and the checked row is not
        // already of type 2.
        if (itemType != 2 && !TextUtils.isEmpty(article.getLead())) {
            Item leadItem = SharedHelpers.newItem(2);
            leadItem.setLead(article.getLead());
            items.add(leadItem);
        }
        // The type-101 advert is added even when the article has neither structured content nor
        // HTML. The type-104 advert follows only a body row.
        addAdvertItem(101);
        // Structured content takes precedence: when getContent() is non-null, its items are
        // appended and contentHtml is ignored.
        if (article.getContent() != null) {
            items.addAll(article.getContent());
            addAdvertItem(104);
        } else if (article.getContentHtml() != null) {
            Item htmlItem = SharedHelpers.newItem(21);
            htmlItem.setContentHtml(article.getContentHtml());
            items.add(htmlItem);
            addAdvertItem(104);
        }
        // Related photos need at least two entries to get a row. Videos and related articles need
        // only one.
        if (relatedPhotosCount > 1) {
            Item photosItem = SharedHelpers.newItem(12);
            photosItem.setRelatedPhotos(article.getRelatedPhotos());
            items.add(photosItem);
        }
        if (relatedVideosCount > 0) {
            Item videosItem = SharedHelpers.newItem(14);
            videosItem.setRelatedVideos(article.getRelatedVideos());
            items.add(videosItem);
        }
        if (relatedArticlesCount > 0) {
            Item articlesItem = SharedHelpers.newItem(13);
            articlesItem.setRelatedArticles(article.getRelatedArticles());
            items.add(articlesItem);
        }
        if (article.isCommentsEnabled()) {
            // A null comment list is replaced by an empty one on the article, so the comments row
            // never receives null.
            if (article.getComments() == null) {
                article.setComments(new ArrayList());
            }
            Item commentsItem = SharedHelpers.newItem(11);
            commentsItem.setComments(article.getComments());
            commentsItem.setCommentsCount(article.getCommentsCount());
            commentsItem.setCommentsCountRoots(article.getCommentsCountRoots());
            items.add(commentsItem);
        }
        if (nextSwipeEnabled) {
            Item nextEntryItem = SharedHelpers.newItem(15);
            nextEntryItem.setNextEntryItem(this.nextEntryItem);
            nextEntryItem.setFirstSwipeItem(firstSwipe);
            items.add(nextEntryItem);
        }
        relatedAdapter.notifyItemRangeInserted(oldPosition, items.size() - oldPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntryItemHolder item) {
        // Only the first usable next entry is taken. Once nextEntryItem is set, or when the event
        // carries no entry, the event is ignored.
        if (nextEntryItem != null || item.entry == null) {
            return;
        }
        nextSwipeEnabled = true;
        nextEntryItem = item.entry;
        // When the checked row is type 10, no row is appended now. nextSwipeEnabled is already
        // true, though, so a later bindArticle adds the type-15 row.
        if (((Item) SharedHelpers.fromEnd(items, 1)).getType() != 10) {
            Item nextEntryItem = SharedHelpers.newItem(15);
            nextEntryItem.setNextEntryItem(this.nextEntryItem);
            nextEntryItem.setFirstSwipeItem(firstSwipe);
            items.add(nextEntryItem);
            relatedAdapter.notifyItemRangeInserted(items.size() - 1, 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LayoutRefreshEvent event) {
        if (recyclerView.getLayoutManager() != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Both positions are -1 when nothing is visible, and the lower bound then skips the
            // loop. Otherwise each position from first to last, inclusive, is visited.
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // The flag is set before any notification, so the adapter already sees it when the
            // visible rows rebind.
            relatedAdapter.fontSizePending = true;

            // items of type 18 and 19 are not redrawn
            while (firstVisibleItem >= 0 && firstVisibleItem <= lastVisibleItem) {
                if (items.get(firstVisibleItem).getType() != 18 && items.get(firstVisibleItem).getType() != 19) {
                    recyclerView.getAdapter().notifyItemChanged(firstVisibleItem);
                }
                firstVisibleItem++;
            }
        }
    }

}
