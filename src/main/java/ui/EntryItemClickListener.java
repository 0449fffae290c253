/*
 * Same dispatch as EntryActionClickListener but for EntryPhotoViewHolder rows: action 0 opens the
 * item with a transition from holder.photoView, and any other value opens it plainly. Both paths
 * pass the captured relation key.
 */
package ui;

import android.view.View;

import pl.evdedex.plotek.model.realm.EntryItem;

public final class EntryItemClickListener implements View.OnClickListener {

  public final EntryPhotoViewHolder holder;
  public final EntryItem item;
  public final int action;
  public final String key;

  public EntryItemClickListener(EntryPhotoViewHolder holder, EntryItem item, String relationKey, int i) {

    this.holder = holder;
    this.item = item;
    this.key = relationKey;
    this.action = i;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        holder.menuHandler.openArticleWithTransition(item, key, holder.photoView);
        break;

      default:
        holder.menuHandler.openArticle(item, key);
        break;
    }
  }
}
