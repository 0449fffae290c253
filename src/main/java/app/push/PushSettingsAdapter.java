/*
 * Lists push categories below a leading unsubscribe-all row. Position 0 is view type 1 with a
 * PushCategoryViewHolder; each later position is type 2 with a PushItemViewHolder bound to the
 * category at position - 1. Holders register with their event publisher when attached and
 * unregister when detached. disabled turns off the header switch in both bind and attach.
 */
package app.push;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.pushsettings.PushItemViewHolder;
import app.consent.ConsentState;
import app.listener.CheckedChangeListener;
import app.pushsettings.PushCategoryViewHolder;

import com.google.android.gms.internal.ads.SharedHelpers;

import java.util.List;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.config.PushCategory;

public final class PushSettingsAdapter extends RecyclerView.Adapter
{
   public final List<PushCategory> categories;
   /**
    * Must stay non-null, because bind and attach unbox it.
    */
   public Boolean disabled;

   public PushSettingsAdapter(List<PushCategory> categories)
   {
      this.disabled = Boolean.FALSE;
      this.categories = categories;
   }

   @Override
   public final int getItemViewType(int position) {
      // Position 0 holds the unsubscribe-all row, every later row one category.
      if (position == 0) {
         return 1;
      } else {
         return 2;
      }
   }

   @Override
   public final int getItemCount()
   {
      // Only the header shows until at least one category is selected; after that every category
      // follows it, selected or not. Example: three categories with one selected give 4 items, and
      // with none selected give 1.
      int items = 0;
      int i = 0;

      for(int size = this.categories.size(); i < size; ++i) {
         if (((PushCategory)this.categories.get(i)).isSelected()) {
            ++items;
         }
      }

      return items > 0 ? this.categories.size() + 1 : 1;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
   {
      if (holder.getItemViewType() == 1)
      {
         PushCategoryViewHolder categoryHolder = (PushCategoryViewHolder)holder;
         Boolean disabled = this.disabled;
         SwitchCompat switchView = categoryHolder.categorySwitch;
         // The listener is removed before setChecked so restoring the state does not fire the old
         // handler; a fresh one is attached afterwards.
         switchView.setOnCheckedChangeListener(null);
         // The switch is on only when some category is selected and the notification status is
         // ALLOWED.
         switchView.setChecked(categoryHolder.countSelectedCategories() > 0 && categoryHolder.pushRepository.getNotificationStatus() == ConsentState.ALLOWED);
         switchView.setEnabled(!disabled);
         switchView.setOnCheckedChangeListener(new CheckedChangeListener(categoryHolder, 7));
      } else {
         ((PushItemViewHolder)holder).bind(this.categories.get(position - 1));
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == 1) {
         View v = SharedHelpers.inflate(parent, R.layout.view_push_settings_unsubscribe_all_item, parent, false);
         return new PushCategoryViewHolder(v, parent);
      } else {
         View v = SharedHelpers.inflate(parent, R.layout.view_push_settings_item, parent, false);
         return new PushItemViewHolder(v);
      }
   }

   @Override
   public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
      if (holder.getItemViewType() == 1) {
         PushCategoryViewHolder categoryHolder = (PushCategoryViewHolder)holder;
         Boolean disabled = this.disabled;
         // The guard makes attaching an already registered header a no-op.
         if (!categoryHolder.eventPublisher.isRegistered(categoryHolder)) {
            categoryHolder.eventPublisher.register(categoryHolder);
         }
         View switchView = categoryHolder.categorySwitch;
         if (switchView != null) {
            switchView.setEnabled(!disabled);
            // The switch is refreshed from the selected count each time the header is attached.
            categoryHolder.updateSwitch(categoryHolder.countSelectedCategories() > 0);
         }
      } else {
         ((PushItemViewHolder)holder).eventPublisher.register(holder);
      }

   }

   @Override
   public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
      if (holder.getItemViewType() == 1) {
         PushCategoryViewHolder categoryHolder = (PushCategoryViewHolder)holder;
         if (categoryHolder.eventPublisher.isRegistered(categoryHolder)) {
            categoryHolder.eventPublisher.unregister(categoryHolder);
         }
      } else {
         ((PushItemViewHolder)holder).eventPublisher.unregister(holder);
      }

      // The superclass call runs only after unregistering.
      super.onViewDetachedFromWindow(holder);
   }
}
