/*
 * Shows push history articles in a RecyclerView, fed by Realm results. getItemViewType gives type
 * 1 to bookmarked articles and type 2 to the rest, and onCreateViewHolder inflates the read layout
 * for type 1 and the unread layout otherwise. onBindViewHolder fills the title, the relative time
 * and the click handler. When B is null, the view type is 0 and binding leaves the holder
 * untouched.
 */
package app.push;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.PageViewTracker;
import app.article.adapter.ArticleClickListener;
import app.core2.TextHelper;
import app.di.AppComponent;
import org.greenrobot.eventbus.EventBus;
import app.App;

import com.google.android.gms.internal.ads.SharedHelpers;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.List;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.Article2;

public final class PushHistoryAdapter extends RealmRecyclerViewAdapter
{
   public EventBus settings;

   public PushHistoryAdapter(RealmResults profiles) {
      // The true flag is RealmRecyclerViewAdapter's auto-update setting, so the list refreshes
      // when the results change.
      super(profiles, true);
      AppComponent component = App.getComponent();
      // settings holds the EventBus taken from the app component.
      settings = (EventBus)component.eventBusProvider.get();
      PageViewTracker pageViewTracker = (PageViewTracker)component.pageViewTrackerProvider.get();
   }

   @Override
   public final int getItemViewType(int position)
   {
      List<Article2> items = B;
      // Type 1 gets the read layout in onCreateViewHolder; types 0 and 2 both get the unread
      // layout.
      if(items != null) return items.get(position).isBookmarked() ? 1 : 2;
      return 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
   {
      PushHistoryViewHolder h = (PushHistoryViewHolder)holder;
      List<Article2> items = B;
      if(items != null)
      {
         Article2 article = items.get(position);
         // The title and the time are set only when present. Otherwise the title is cleared and
         // the time is hidden, so a recycled view shows nothing from before.
         if(!TextUtils.isEmpty(article.realmGet$title()))
         {
            Spanned title = TextHelper.htmlToSpanned(article.realmGet$title());
            h.titleView.setText(title);
         }
         else h.titleView.setText("");
         if(article.realmGet$date() > 0L)
         {
            long date = article.realmGet$date();
            h.hourView.setReferenceTime(date);
            h.hourView.setVisibility(View.VISIBLE);
         }
         else h.hourView.setVisibility(View.INVISIBLE);
         // A new listener holding this position is set on every bind, so a recycled row never
         // keeps an older position.
         ArticleClickListener articleClickListener = new ArticleClickListener(this, position, 1);
         h.view.setOnClickListener(articleClickListener);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
   {
      View v;
      if(viewType == 1) v = SharedHelpers.inflate(parent, R.layout.view_push_history_read_item, parent, false);
      else v = SharedHelpers.inflate(parent, R.layout.view_push_history_unread_item, parent, false);
      return new PushHistoryViewHolder(v);
   }
}
