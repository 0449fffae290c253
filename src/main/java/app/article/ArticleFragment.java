/*
 * Shows a standard article as a vertical list. setupAdapter gives the RecyclerView a linear layout
 * manager, setupLayout builds the ArticleAdapter over the shared items list, and bindArticle
 * appends the loaded article's sections to that list and reports the inserted range. Three
 * event-bus handlers edit the same list: one removes an item, one appends a next-entry item once a
 * following entry is known, and one redraws visible rows after a layout refresh. The handlers are
 * active from onCreateView until onDestroyView. Every change to items is followed by the matching
 * adapter notification, so adapter positions stay in step with the list.
 */
package app.article;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ItemFactory;

import app.article.adapter.ArticleAdapter;
import app.model.EntryItemHolder;
import app.model.IntOrStringHolder;
import app.model.LayoutRefreshEvent;
import app.core2.LinkUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.model.Article;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.RelatedArticle;

public class ArticleFragment extends ArticleBaseFragment {

    public ArticleAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView limits event delivery to the
        // lifetime of the view, so the handlers can rely on recyclerView and adapter being set up.
        eventBus.register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {

        // adapter is only assigned in setupLayout; if the fragment is destroyed before that ran,
        // there is nothing to release.
        if (adapter != null) {
            adapter.releaseViews();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        eventBus.unregister(this);
    }

    @Override
    public void setupLayout(RecyclerView recyclerView) {

        // The summary copies the entry's own fields so the adapter can present this article in the
        // same shape as a related-article card.
        final RelatedArticle relatedArticle = new RelatedArticle();
        relatedArticle.setPk(entryItem.getPk());
        relatedArticle.setImageUrl(entryItem.getPhotoUrl());
        relatedArticle.setImageConfig(entryItem.getPhotoImageConfig());
        relatedArticle.setTitle(entryItem.getTitle());
        relatedArticle.setArticleType(entryItem.getArticleType());
        relatedArticle.setSectionId(entryItem.getSectionId());
        relatedArticle.setXx(entryItem.getXx());

        // The adapter key is the entry's pk, falling back to Xx when pk is null; the removal
        // handler matches incoming events against the same two values.
        adapter = new ArticleAdapter(getActivity(), items, (entryItem.getPk() != null ? entryItem.getPk() : entryItem.getXx()), relatedArticle, nextSwipeEnabled);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupAdapter(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void bindArticle(Article article) {

        // Null or empty lists count as 0, so the size checks below never touch a null list.
        int photosRelatedCount = LinkUtils.isNullOrEmpty(article.getRelatedPhotos()) ? 0 : article.getRelatedPhotos().size();
        int photosRelatedVideo = LinkUtils.isNullOrEmpty(article.getRelatedVideos()) ? 0 : article.getRelatedVideos().size();
        int articlesRelatedCount = LinkUtils.isNullOrEmpty(article.getRelatedArticles()) ? 0 : article.getRelatedArticles().size();

        // offset is the size before anything is appended; with 1 existing item and 6 added, the
        // final call is notifyItemRangeInserted(1, 6). Reading items.get(offset - 1) needs at
        // least one item already in the list, and it prevents a second type-2 lead item when the
        // last item already is one.
        int offset = items.size();
        if (items.get(offset - 1).getType() != 2 && !TextUtils.isEmpty(article.getLead())) {
            Item lead = ItemFactory.create(2);
            lead.setLead(article.getLead());
            items.add(lead);
        }

        addAdvertItem(101);

        // Structured content is preferred over HTML, and the 104 advert is only added when one of
        // the two bodies exists.
        if (article.getContent() != null) {
            items.addAll(article.getContent());
            addAdvertItem(104);
        } else if (article.getContentHtml() != null) {
            Item item = ItemFactory.create(21);
            item.setContentHtml(article.getContentHtml());
            items.add(item);
            addAdvertItem(104);
        }

        // Related photos need more than one entry to be shown, while videos and articles need only
        // one.
        if (photosRelatedCount > 1) {
            Item relatedPhotos = ItemFactory.create(12);
            relatedPhotos.setRelatedPhotos(article.getRelatedPhotos());
            items.add(relatedPhotos);
        }

        if (photosRelatedVideo > 0) {
            Item relatedVideo = ItemFactory.create(14);
            relatedVideo.setRelatedVideos((article.getRelatedVideos()));
            items.add(relatedVideo);
        }

        if (articlesRelatedCount > 0) {
            Item relatedArticles = ItemFactory.create(13);
            relatedArticles.setRelatedArticles((article.getRelatedArticles()));
            items.add(relatedArticles);
        }

        if (article.isCommentsEnabled()) {
            // A null comment list is replaced by an empty one, so the comments item always carries
            // a list even when none were loaded.
            if (article.getComments() == null) article.setComments(new ArrayList<>());
            Item comments = ItemFactory.create(11);
            comments.setComments(article.getComments());
            comments.setCommentsCount(article.getCommentsCount());
            comments.setCommentsCountRoots(article.getCommentsCountRoots());
            items.add(comments);
        }

        // nextSwipeEnabled may already have been turned on by the EntryItemHolder handler before
        // the article arrived.
        if (nextSwipeEnabled) {
            Item item = ItemFactory.create(15);
            item.setNextEntryItem(nextEntryItem);
            item.setFirstSwipeItem(firstSwipe);
            items.add(item);
        }

        adapter.notifyItemRangeInserted(offset, items.size() - offset);
    }

    /**
     * Removes the item at message.id only when message.text matches this entry's pk or Xx.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntOrStringHolder message) {
        // wyrzucenie artykulu z listy
        if (message.text != null
                && ((entryItem.getPk() != null && entryItem.getPk().equals(message.text))
                || (entryItem.getXx() != null && entryItem.getXx().equals(message.text)))
                && message.id > -1) {
            // message.id is used directly as a list position, so it must be below items.size();
            // the guard only rules out negative values.
            items.remove(message.id);
            adapter.notifyItemRemoved(message.id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntryItemHolder entryItemHolder) {
        // Only the first non-null entry is accepted; once nextEntryItem is set, later events are
        // ignored.
        if (nextEntryItem == null && entryItemHolder.entry != null) {
            nextSwipeEnabled = true;
            nextEntryItem = entryItemHolder.entry;
            if (ItemFactory.getItemAt(items, 1).getType() != 10) {
                Item item = ItemFactory.create(15);
                item.setNextEntryItem(nextEntryItem);
                item.setFirstSwipeItem(firstSwipe);
                items.add(item);
                // The new item is the last one, so the insertion is reported at items.size() - 1
                // with a count of 1.
                adapter.notifyItemRangeInserted(items.size() - 1, 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LayoutRefreshEvent message) {
        if (recyclerView.getLayoutManager() != null) {
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            int first = lm.findFirstVisibleItemPosition();
            int last = lm.findLastVisibleItemPosition();

            // The flag is set before the notifications so the adapter sees it while rebinding
            // these rows.
            adapter.fontSizePending = true;
            // When nothing is visible, first is clamped from -1 to 0, and last is also -1, so the
            // loop does nothing. Rows of type 18 and 19 are skipped and keep their current
            // binding.
            for (int i = Math.max(first, 0); i <= last; i++) {
                if (items.get(i).getType() != 18 && items.get(i).getType() != 19) {
                    recyclerView.getAdapter().notifyItemChanged(i);
                }
            }
        }
    }
}
