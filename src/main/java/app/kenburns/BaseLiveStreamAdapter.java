package app.kenburns;

import android.app.Activity;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import app.App;

import app.article.PullToRefreshListener;

import app.core.EntryRepository;

import java.util.ArrayList;

import pl.evdedex.plotek.model.realm.EntryItem;

/**
 * Base for live-stream adapters. It holds the feed list, the ad view cache shared by all rows and
 * the paging flag. Subclasses choose view types and binding.
 */
public abstract class BaseLiveStreamAdapter extends RecyclerView.Adapter {
  public final ArrayList<EntryItem> items;
  public final String screenName;
  public final Activity activity;

  public ItemListener listener;
  // cache for advert views
  public final SparseArray advertViews = new SparseArray<>();
  public EntryRepository visibilityTracker = (EntryRepository) App.component().entryRepositoryProvider.get();
  public String sectionTag;
  public boolean highlightEnabled;
  /**
   * Set once a next page is requested. Nothing in this class clears it, so while it stays true no
   * further requestEntries call is made.
   */
  public boolean loadingMore;

  public BaseLiveStreamAdapter(Activity activity, ArrayList<EntryItem> items, String screenName, ItemListener listener) {
    this.activity = activity;
    this.screenName = screenName;
    this.items = items;
    this.listener = listener;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if (!this.loadingMore) {
      // request the next page once one of the last five items is bound
      int threshold = this.getItemCount() - 5;
      // A list of five items or fewer never requests paging. With 20 items the threshold is 15, so
      // binding any of positions 15 to 19 requests the next page once.
      if (threshold > 0 && position >= threshold) {
        this.loadingMore = true;
        PullToRefreshListener pullToRefreshListener = (PullToRefreshListener) this.listener;
        pullToRefreshListener.fragment.requestEntries();
      }
    }

  }
}
