/*
 * Handles clicks on a video row: action 0 does nothing, and any other value posts an EntryHolder
 * wrapping the item on the holder's event bus.
 */
package ui;

import android.view.View;

import app.model.EntryHolder;

import pl.evdedex.plotek.model.realm.EntryItem;

public final class VideoClickListener implements View.OnClickListener {

  public final VideoEntryViewHolder holder;
  public final EntryItem item;
  public final int action;

  public VideoClickListener(VideoEntryViewHolder holder, EntryItem item, int i) {

    this.holder = holder;
    this.item = item;
    this.action = i;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        // this action does nothing
        break;

      default:
        // Every subscriber registered for EntryHolder receives the event; with none registered it
        // reaches no handler.
        holder.dataSource.post(new EntryHolder(item));
        break;
    }
  }
}
