/*
 * Shows a photo article as a four-column grid. setupAdapter installs a GridLayoutManager whose
 * span sizes come from ArticleSpanSizeLookup, and setupLayout builds ArticleAdapter2 over the
 * shared items list. bindArticle appends the lead, a photo header, one grid cell per related
 * photo, an advert, related videos and articles, comments and a next-entry item. It also hands the
 * adapter headerOffset and extraItems, so grid positions can be mapped back to their images.
 * Event-bus handlers, registered from onCreateView until onDestroyView, remove an item, append a
 * next-entry item or redraw visible rows, each followed by the matching adapter notification.
 */
package app.article;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.ItemFactory;

import app.article.adapter.ArticleAdapter2;
import app.article.holder.ArticleBodyViewHolder;
import app.model.EntryItemHolder;
import app.model.IntOrStringHolder;
import app.model.LayoutRefreshEvent;
import app.core2.LinkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.model.Article;
import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.RelatedArticle;

public class PhotoArticleFragment extends ArticleBaseFragment {

    public ArticleAdapter2 adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        eventBus.register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            // Before the fragment goes away, each advert view the adapter holds is destroyed and
            // each body view holder is released. Both collections are walked by index through
            // valueAt, and null slots are skipped.
            for (int i = 0; i < adapter.advertViews.size(); i++) {
                AdManagerAdView adView = (AdManagerAdView) adapter.advertViews.valueAt(i);
                if (adView != null) adView.destroy();
            }
            for (int i = 0; i < adapter.webViews.size(); i++) {
                ArticleBodyViewHolder viewHolder = (ArticleBodyViewHolder) adapter.webViews.valueAt(i);
                if (viewHolder != null) viewHolder.release();
            }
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

        // The summary holds only Xx and display fields; the adapter key below is still pk, or Xx
        // when pk is null.
        final RelatedArticle relatedArticle = new RelatedArticle();
        relatedArticle.setImageUrl(entryItem.getPhotoUrl());
        relatedArticle.setImageConfig(entryItem.getPhotoImageConfig());
        relatedArticle.setTitle(entryItem.getTitle());
        relatedArticle.setArticleType(entryItem.getArticleType());
        relatedArticle.setSectionId(entryItem.getSectionId());
        relatedArticle.setXx(entryItem.getXx());

        adapter = new ArticleAdapter2(getActivity(), items, (entryItem.getPk() != null ? entryItem.getPk() : entryItem.getXx()), relatedArticle, nextSwipeEnabled);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupAdapter(RecyclerView recyclerView) {

        // Each row has four spans, and ArticleSpanSizeLookup, built with this fragment, decides
        // how many of them each position takes.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new ArticleSpanSizeLookup(this));
    }

    @Override
    public void bindArticle(Article article) {

        // This value is the related-video count and gates the type-14 item below.
        int photosRelatedCount = LinkUtils.isNullOrEmpty(article.getRelatedVideos()) ? 0 : article.getRelatedVideos().size();
        int articlesRelatedCount = LinkUtils.isNullOrEmpty(article.getRelatedArticles()) ? 0 : article.getRelatedArticles().size();

        // The list must already hold at least one item for this lookup; offset marks the start of
        // the range reported at the end.
        int offset = items.size();
        if (items.get(offset - 1).getType() != 2 && !TextUtils.isEmpty(article.getLead())) {
            Item lead = ItemFactory.create(2);
            lead.setLead(article.getLead());
            items.add(lead);
        }

        photoInfoLayout.setOnClickListener(new ArticleClickListener(this, 0));

        if (!(article.getRelatedPhotos() == null || article.getRelatedPhotos().isEmpty())) {
            // The header item records the photo count and is only added when the list is
            // non-empty.
            Item photoItem = ItemFactory.create(25);
            photoItem.setGridImageSize(article.getRelatedPhotos().size());
            items.add(photoItem);
        }

        if (article.getRelatedPhotos() != null) {
            // headerOffset is the position of the first grid cell. For example, with 3 items
            // before and 4 photos, the cells sit at positions 3 to 6 and extraItems.get(i) is the
            // image for position 3 + i. A non-null empty list still updates headerOffset and
            // leaves extraItems empty.
            adapter.headerOffset = items.size();
            List<ArticleImage> extraItems = new ArrayList<>();
            for (ArticleImage image : article.getRelatedPhotos()) {
                Item item = ItemFactory.create(24);
                // Each cell's URL is built through imageUrlBuilder, while extraItems keeps the
                // source ArticleImage in the same order as the cells.
                item.setGridImageUrl(imageUrlBuilder.buildImageUrl(1, image.getImageUrl()));
                item.setImageConfig(image.getImageConfig());
                items.add(item);
                extraItems.add(image);
            }
            adapter.extraItems = (ArrayList) extraItems;
        }

        // This advert is added whether or not any photos were present.
        addAdvertItem(104);

        if (photosRelatedCount > 0) {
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
            // a list.
            if (article.getComments() == null) article.setComments(new ArrayList<>());
            Item comments = ItemFactory.create(11);
            comments.setComments(article.getComments());
            comments.setCommentsCount(article.getCommentsCount());
            comments.setCommentsCountRoots(article.getCommentsCountRoots());
            items.add(comments);
        }

        if (nextSwipeEnabled) {
            Item item = ItemFactory.create(15);
            item.setNextEntryItem(nextEntryItem);
            item.setFirstSwipeItem(firstSwipe);
            items.add(item);
        }

        adapter.notifyItemRangeInserted(offset, items.size() - offset);
    }

    /**
     * Removes the item at position message.id only when message.text matches this entry's pk or Xx.
     * Fragments for other entries on the same bus ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(IntOrStringHolder message) {
            // wyrzucenie artykulu z listy
            if (message.text != null
                    && ((entryItem.getPk() != null && entryItem.getPk().equals(message.text))
                    || (entryItem.getXx() != null && entryItem.getXx().equals(message.text)))
                    && message.id > -1) {
                // message.id is used directly as a list position and must be below items.size();
                // the guard only excludes negative values.
                items.remove(message.id);
                adapter.notifyItemRemoved(message.id);
            }
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(EntryItemHolder entryItemHolder) {
            // Only the first non-null entry is accepted; later events are ignored once
            // nextEntryItem is set.
            if (nextEntryItem == null && entryItemHolder.entry != null) {
                nextSwipeEnabled = true;
                nextEntryItem = entryItemHolder.entry;
                if (ItemFactory.getItemAt(items, 1).getType() != 10) {
                    Item item = ItemFactory.create(15);
                    item.setNextEntryItem(nextEntryItem);
                    item.setFirstSwipeItem(firstSwipe);
                    items.add(item);
                    adapter.notifyItemRangeInserted(items.size() - 1, 1);
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(LayoutRefreshEvent message) {
            if (recyclerView.getLayoutManager() != null) {
                // The cast succeeds because GridLayoutManager extends LinearLayoutManager, so the
                // visible range is taken from the grid.
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = lm.findFirstVisibleItemPosition();
                int last = lm.findLastVisibleItemPosition();

                // Only on-screen rows are rebound. first is clamped to 0 when it is -1, and rows
                // of type 18 and 19 keep their current binding.
                for (int i = Math.max(first, 0); i <= last; i++) {
                    if (items.get(i).getType() != 18 && items.get(i).getType() != 19) {
                        recyclerView.getAdapter().notifyItemChanged(i);
                    }
                }
            }
        }
}
