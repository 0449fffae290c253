/*
 * Shows a horizontal strip of related articles under a header count. bind takes the caller's list
 * and may insert one randomly chosen content marketing entry read from the entry repository's
 * Realm. It then writes the total as "(n)" into the header and attaches a new horizontal adapter
 * with snapping turned off.
 */
package app.article.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmQuery;
import io.realm.OrderedRealmCollectionImpl;

import java.util.List;
import java.util.Random;

import app.core.EntryRepository;
import pl.evdedex.plotek.adapter.article.RelatedArticlesAdapter;
import app.App;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

public final class RelatedArticlesViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final TextView headerCount;
    public final SnappingRecyclerView recyclerView;

    public EntryRepository relatedProvider;
    public boolean bound;
    /**
     * Number of items shown, including any inserted marketing entry. It is recomputed on each
     * bind.
     */
    public int count;

    public RelatedArticlesViewHolder(View itemView) {
        super(itemView);

        this.relatedProvider = App.component().entryRepositoryProvider.get();
        this.headerCount = itemView.findViewById(R.id.articlesHeaderCount);
        ImageView icon = itemView.findViewById(R.id.header_icon);
        TextView title = itemView.findViewById(R.id.articlesHeaderTitle);
        this.recyclerView = itemView.findViewById(R.id.recyclerView);

        this.context = itemView.getContext();
    }

    /**
     * Inserts one random content marketing entry (if any) at position 2 at most.
     */
    public final void bind(List<RelatedArticle> articles) {
        this.count = articles.size();

        // Finds every EntryItem whose feedTypeId equals contentMarketing. When there are none, the
        // list is left unchanged.
        RealmQuery query = relatedProvider.realm.where(EntryItem.class);
        query.equalTo("feedTypeId", "contentMarketing");
        OrderedRealmCollectionImpl marketing = query.findAll();
        final int ct = marketing.size();
        if (ct > 0) {
            Random r = new Random();
            // nextInt(ct) returns 0 to ct - 1, so the index always fits the result set.
            int rnum = r.nextInt(ct);

            EntryItem marketingItem = (EntryItem) marketing.get(rnum);
            // Only the fields copied here carry over to the new related item, which is flagged as
            // content marketing.
            RelatedArticle item = new RelatedArticle();
            item.setContentMarketingItem(true);
            item.setXx(marketingItem.getXx());
            item.setTitle(marketingItem.getTitle());
            item.setArticleType(marketingItem.getArticleType());
            item.setImageUrl(marketingItem.getPhotoUrl());
            item.setImageConfig(marketingItem.getPhotoImageConfig());
            item.setSectionId(marketingItem.getSectionId());

            // The insert index is the smaller of size and 2. Five articles put the entry at index
            // 2, one article at index 1, and none at index 0. The caller's list itself is
            // modified, so it must support add.
            int pos = (articles.size() > 2 ? 2 : articles.size());
            articles.add(pos, item);
            count++;
        }

        // Five articles plus a marketing entry give "(6)".
        final CharSequence headerText = TextUtils.concat("(", String.valueOf(count), ")");
        headerCount.setText(headerText);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        final RelatedArticlesAdapter relatedArticlesAdapter = new RelatedArticlesAdapter(articles);

        // A new layout manager and adapter replace the previous ones on every bind.
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(relatedArticlesAdapter);
        recyclerView.setSnapEnabled(false);

        bound = true;
    }
}
