/*
 * Shows a horizontal row of related articles under a count label. It can also insert one randomly
 * chosen content marketing entry read from Realm. The constructor injects dependencies before
 * binding views and keeps the view's context. bindArticles changes the caller's list in place and
 * updates itemCount. It then writes the count as "(n)", hands the list to a new
 * RelatedArticlesAdapter on a horizontal LinearLayoutManager with snapping off, and sets loaded.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import f.o.a.a.e.h.AppHelper;

import i.b.Realm;
import i.b.RealmResults;

import io.realm.RealmQuery;

import java.util.List;
import java.util.Random;

import o.a.b.k.a.AppComponent;
import o.a.b.n.AppDependencies;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.adapter.article.RelatedArticlesAdapter;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

public class RelatedArticlesViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.header_icon)
  public ImageView headerIcon;
  @BindView(R.id.header_label)
  public TextView headerLabel;
  @BindView(R.id.count)
  public TextView count;
  @BindView(R.id.recycler_view)
  public SnappingRecyclerView recyclerView;

  public Context context;
  /**
   * Starts false and becomes true at the end of bindArticles.
   */
  public boolean loaded;

  /**
   * Supplies the Realm instance read in bindArticles. It is not assigned here, so it must be set
   * before that call.
   */
  public AppDependencies realmHolder;

  /**
   * The number of items shown, including the inserted marketing entry when there is one.
   */
  public int itemCount;

  public RelatedArticlesViewHolder(View view) {
    super(view);

    AppComponent appComponent = (AppComponent) AppHelper.getComponent();
    appComponent.relatedArticlesInjector.inject(this);

    ButterKnife.bind(this, view);
    this.context = view.getContext();
  }


  /**
   * The list must be mutable because an item may be inserted into it. An unmodifiable list would
   * throw UnsupportedOperationException.
   */
  public void bindArticles(List<RelatedArticle> relatedArticles) {

    // Pick a random content marketing article
    itemCount = relatedArticles.size();
    Realm realm = realmHolder.realm;
    realm.b();
    RealmQuery<EntryItem> query = new RealmQuery<>(realm, EntryItem.class);
    query.a("feedTypeId", "contentMarketing");

    RealmResults<EntryItem> results = query.d();

    int resultsSize = results.size();
    // When nothing matches, the list is shown unchanged and itemCount equals its original size.
    if ( resultsSize > 0) {
      Random random = new Random();
      // nextInt returns 0 to resultsSize - 1, so n is always a valid index.
      int n = random.nextInt(resultsSize);
      EntryItem marketingArticle = results.get(n);

      RelatedArticle marketingRelatedArticle = new RelatedArticle();
      marketingRelatedArticle.setContentMarketingItem(true);
      marketingRelatedArticle.setXx(marketingArticle.getXx());
      marketingRelatedArticle.setTitle(marketingArticle.getTitle());
      marketingRelatedArticle.setArticleType(marketingArticle.getArticleType());
      marketingRelatedArticle.setImageUrl(marketingArticle.getPhotoUrl());
      marketingRelatedArticle.setImageConfig(marketingArticle.getPhotoImageConfig());
      marketingRelatedArticle.setSectionId(marketingArticle.getSectionId());

      // Add it to the list
      int relatedSize = relatedArticles.size();
      // The entry goes in at position 2, or at the end of a shorter list. With 5 articles it
      // becomes the third item. With 1 it lands at index 1, after that item. With 0 it is the only
      // item.
      int index = (relatedSize > 2) ? 2 : relatedSize;
      relatedArticles.add(index, marketingRelatedArticle);
      itemCount++;
    }



    // Init UI
    count.setText(TextUtils.concat("(", String.valueOf(itemCount), ")"));

    // Fill the list
    LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(context);
    horizontalLayoutManager.j(LinearLayoutManager.HORIZONTAL);
    RelatedArticlesAdapter relatedArticlesAdapter = new RelatedArticlesAdapter(relatedArticles);
    recyclerView.setHasFixedSize(false);
    recyclerView.setLayoutManager(horizontalLayoutManager);
    recyclerView.setAdapter(relatedArticlesAdapter);
    recyclerView.setSnapEnabled(false);
    loaded = true;
  }
}
