/*
 * Renders one article through an ArticleAdapter bound to the base class's items list.
 * setupLayoutManager builds and attaches the adapter, setupDecorations gives the RecyclerView a
 * LinearLayoutManager, and bindArticle appends the loaded article's rows. Between onCreateView and
 * onDestroyView the fragment is subscribed on EventBus for row removal, a late next entry and
 * layout refresh; onDestroy releases the adapter's views.
 */
package app.article;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.article.adapter.ArticleAdapter;
import app.core2.LinkUtils;
import app.model.EntryItemHolder;
import app.model.IntOrStringHolder;
import app.model.LayoutRefreshEvent;

import com.google.android.gms.internal.ads.SharedHelpers;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.model.Article;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.RelatedArticle;

import org.greenrobot.eventbus.Subscribe;

public class ArticleDetailFragment extends BaseArticleFragment {
    /**
     * Assigned in setupLayoutManager and dereferenced without a null check by bindArticle and the
     * handlers, so setupLayoutManager must run first; onDestroy is the only place that tolerates
     * null.
     */
    public ArticleAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        eventBus.register(this);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final void onDestroy() {
        ArticleAdapter articleAdapter = this.adapter;
        if (articleAdapter != null) {
            articleAdapter.releaseViews();
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        eventBus.unregister(this);
    }

    /**
     * The event applies when its text is non-null and equal to the entry's pk or to its xx; a
     * non-negative id is then the position removed. Example: text equal to xx with id 2 removes
     * items[2] and notifies removal at 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntOrStringHolder holder) {
        String str = holder.text;
        boolean matches = true;
        if (str == null || ((this.entryItem.getPk() == null || !this.entryItem.getPk().equals(str)) && (this.entryItem.getXx() == null || !this.entryItem.getXx().equals(str)))) {
            matches = false;
        }
        if (matches) {
            int i = holder.id;
            if (i > -1) {
                this.items.remove(i);
                this.adapter.notifyItemRemoved(i);
            }
        }
    }

    @Override
    public final void setupLayoutManager(RecyclerView recyclerView2) {
        RelatedArticle relatedArticle = new RelatedArticle();
        relatedArticle.setPk(this.entryItem.getPk());
        relatedArticle.setImageUrl(this.entryItem.getPhotoUrl());
        relatedArticle.setImageConfig(this.entryItem.getPhotoImageConfig());
        relatedArticle.setTitle(this.entryItem.getTitle());
        relatedArticle.setArticleType(this.entryItem.getArticleType());
        relatedArticle.setSectionId(this.entryItem.getSectionId());
        relatedArticle.setXx(this.entryItem.getXx());
        // The adapter key prefers pk and falls back to xx, matching the removal check.
        // hasNextEntry is copied as a primitive, so the adapter argument keeps the value it had
        // here.
        ArticleAdapter articleAdapter = new ArticleAdapter(getActivity(), this.items, this.entryItem.getPk() != null ? this.entryItem.getPk() : this.entryItem.getXx(), relatedArticle, this.hasNextEntry);
        this.adapter = articleAdapter;
        recyclerView2.setAdapter(articleAdapter);
    }

    @Override
    public final void setupDecorations(RecyclerView recyclerView2) {
        // Must stay a LinearLayoutManager, because the refresh handler casts to that type.
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Extends items with the article's rows and reports them in a single range insertion. The
     * order is lead, advert 101, body and advert 104, photos, videos, related articles, comments
     * and next entry.
     */
    @Override
    public final void bindArticle(Article article) {
        boolean hasPhotos = !LinkUtils.isNullOrEmpty(article.getRelatedPhotos());
        boolean hasVideos = !LinkUtils.isNullOrEmpty(article.getRelatedVideos());
        boolean hasArticles = !LinkUtils.isNullOrEmpty(article.getRelatedArticles());
        int photoCount = hasPhotos ? article.getRelatedPhotos().size() : 0;
        int videoCount = hasVideos ? article.getRelatedVideos().size() : 0;
        int articleCount = hasArticles ? article.getRelatedArticles().size() : 0;
        int startSize = this.items.size();
        // Reading index startSize - 1 needs at least one existing item. A lead row is added only
        // if that last row is not type 2 and the lead has text.
        if (((Item) this.items.get(startSize - 1)).getType() != 2 && (!TextUtils.isEmpty(article.getLead()))) {
            Item leadItem = SharedHelpers.newItem(2);
            leadItem.setLead(article.getLead());
            this.items.add(leadItem);
        }
        addAdvertItem(101);
        // content takes priority; contentHtml is used as one type 21 row only when content is
        // null, and when neither is present there is no body and no advert 104.
        if (article.getContent() != null) {
            this.items.addAll(article.getContent());
            addAdvertItem(104);
        } else if (article.getContentHtml() != null) {
            Item htmlItem = SharedHelpers.newItem(21);
            htmlItem.setContentHtml(article.getContentHtml());
            this.items.add(htmlItem);
            addAdvertItem(104);
        }
        // A photos row needs two or more photos, whereas one video or one related article is
        // enough for its row; one photo alone adds nothing here.
        if (photoCount > 1) {
            Item photosItem = SharedHelpers.newItem(12);
            photosItem.setRelatedPhotos(article.getRelatedPhotos());
            this.items.add(photosItem);
        }
        if (videoCount > 0) {
            Item videosItem = SharedHelpers.newItem(14);
            videosItem.setRelatedVideos(article.getRelatedVideos());
            this.items.add(videosItem);
        }
        if (articleCount > 0) {
            Item articlesItem = SharedHelpers.newItem(13);
            articlesItem.setRelatedArticles(article.getRelatedArticles());
            this.items.add(articlesItem);
        }
        if (article.isCommentsEnabled()) {
            // Writing the empty list back to the article means the comments row never gets a null
            // list.
            if (article.getComments() == null) {
                article.setComments(new ArrayList());
            }
            Item commentsItem = SharedHelpers.newItem(11);
            commentsItem.setComments(article.getComments());
            commentsItem.setCommentsCount(article.getCommentsCount());
            commentsItem.setCommentsCountRoots(article.getCommentsCountRoots());
            this.items.add(commentsItem);
        }
        if (this.hasNextEntry) {
            Item nextItem = SharedHelpers.newItem(15);
            nextItem.setNextEntryItem(this.nextEntryItem);
            nextItem.setFirstSwipeItem(this.firstSwipeItem);
            this.items.add(nextItem);
        }
        // Counting by size difference includes rows from addAdvertItem; items going from 4 to 10
        // announces (4, 6).
        this.adapter.notifyItemRangeInserted(startSize, this.items.size() - startSize);
    }

    /**
     * Only the first non-null entry is taken; after that nextEntryItem is non-null and events are
     * dropped. hasNextEntry set here makes a later bindArticle add a next-entry row as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntryItemHolder entryItemHolder) {
        if (this.nextEntryItem == null && entryItemHolder.entry != null) {
            this.hasNextEntry = true;
            this.nextEntryItem = entryItemHolder.entry;
            // When SharedHelpers.fromEnd(items, 1) yields a type 10 item, no row is added;
            // otherwise one row is appended and announced at size - 1.
            if (((Item) SharedHelpers.fromEnd(this.items, 1)).getType() != 10) {
                Item nextItem = SharedHelpers.newItem(15);
                nextItem.setNextEntryItem(this.nextEntryItem);
                nextItem.setFirstSwipeItem(this.firstSwipeItem);
                this.items.add(nextItem);
                this.adapter.notifyItemRangeInserted(this.items.size() - 1, 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LayoutRefreshEvent layoutRefreshEvent) {
        if (this.recyclerView.getLayoutManager() != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            // Raised before the notify calls, so rows rebinding afterwards see it set.
            this.adapter.fontSizePending = true;
            // A value of -1 from findFirstVisibleItemPosition means nothing is on screen, and the
            // loop does not run. Visible positions such as 0 to 3 each get notifyItemChanged,
            // except rows of type 18 or 19.
            while (findFirstVisibleItemPosition > -1 && findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                if (((Item) this.items.get(findFirstVisibleItemPosition)).getType() != 18 && ((Item) this.items.get(findFirstVisibleItemPosition)).getType() != 19) {
                    this.recyclerView.getAdapter().notifyItemChanged(findFirstVisibleItemPosition);
                }
                findFirstVisibleItemPosition++;
            }
        }
    }
}
