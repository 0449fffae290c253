/*
 * Lists push history entries in a RecyclerView, using separate row layouts for read and unread
 * entries. getItemViewType gives 1 for read entries, 2 for unread ones and 0 when f_4 is null.
 * onCreateViewHolder turns that type into a layout. Binding fills the title and time, and a row
 * click posts an OpenArticleEvent for the entry, plus a PushClickEvent only while the entry is
 * unread. The adapter only posts to the injected EventBus; it never subscribes.
 */
package pl.evdedex.plotek.adapter.push;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import common.outline.generated.support.ViewInflater;
import common.util.app.shared.extras.helpers.AppHelper;

import i.b.j0;
import i.b.k0;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import core.app.shared.events.OpenArticleEvent;
import core.app.shared.events.PushClickEvent;
import app.di.AppComponent;
import core.app.shared.model.push.PushHistoryEntry;

import pl.evdedex.plotek.model.ArticleConfig;

public class PushHistoryAdapter extends j0 {
  @Inject public EventBus eventBus;

  /**
   * Injection runs after super, so eventBus is set before any holder can be created and clicked.
   */
  public PushHistoryAdapter(k0<PushHistoryEntry> data) {
    super(data, true);
    ((AppComponent) AppHelper.getComponent()).pushHistoryAdapterInjector.injectMembers(this);
  }

  @Override
  public int getItemViewType(int position) {
    // Example: a read entry gives 1 and an unread one gives 2.
    return f_4 != null ? ((PushHistoryEntry) f_4.get(position)).isRead() ? 1 : 2 : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PushHistoryItemVH vh = (PushHistoryItemVH) holder;
    // When f_4 is null, a recycled holder keeps the text and click listener of its earlier bind.
    if (f_4 != null) {
      PushHistoryEntry item = (PushHistoryEntry) f_4.get(position);
      vh.bind(item);
      // The entry is read again at click time, so the read check uses its current state. The
      // position is the holder's current adapter position at click time.
      vh.itemView.setOnClickListener(v -> {
        int clickPosition = vh.getAdapterPosition();
        if (f_4 != null && clickPosition != RecyclerView.NO_POSITION) {
          PushHistoryEntry pushHistory = (PushHistoryEntry) f_4.get(clickPosition);
          // The ArticleConfig is built from the entry's article type, section id and article id,
          // with false as the last argument.
          eventBus.post(new OpenArticleEvent(
            new ArticleConfig(pushHistory.realmGet$articleType(),
              pushHistory.realmGet$sectionId(), pushHistory.getArticleId(), false)));
          if (!pushHistory.isRead()) {
            eventBus.post(new PushClickEvent(pushHistory));
          }
        }
      });
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Only type 1 uses the first layout; types 2 and 0 both use the second.
    View view = viewType == 1 ? ViewInflater.inflate(parent, 2131493193, parent, false) : ViewInflater.inflate(
      parent, 2131493194, parent, false);
    return new PushHistoryItemVH(view);
  }

  /**
   * Static nested class, so each holder keeps no reference to an adapter instance.
   */
  public static class PushHistoryItemVH extends RecyclerView.ViewHolder {
    @BindView(pl.evdedex.plotek.R.id.title) public TextView title;
    @BindView(pl.evdedex.plotek.R.id.hour) public RelativeTimeTextView hour;
    /**
     * Holds the same view passed to super, shadowing the inherited itemView field.
     */
    public View itemView;

    public PushHistoryItemVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      this.itemView = itemView;
    }

    /**
     * Title and time are set only when present (non-empty title, date above 0); otherwise the
     * title is cleared and the time hidden.
     */
    private void bind(PushHistoryEntry item) {
      if (!TextUtils.isEmpty(item.realmGet$title())) {
        title.setText(AppHelper.formatTitle(item.realmGet$title()));
      } else {
        title.setText("");
      }
      // INVISIBLE rather than GONE keeps the space the time takes, so rows line up whether or not
      // they have a date.
      if (item.realmGet$date() > 0) {
        hour.setReferenceTime(item.realmGet$date());
        hour.setVisibility(View.VISIBLE);
      } else {
        hour.setVisibility(View.INVISIBLE);
      }
    }
  }
}
