/*
 * Holds the title, time and embed icon views of an embed row and an ArticleActions handler created
 * for the row with originKey. The title and time ids resolve through the SDK R class imported
 * here, the icon through the app's R.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.ArticleActions;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gemius.sdk.R;

public final class EmbedViewHolder extends RecyclerView.ViewHolder {

  public final View      itemView;
  public final TextView  titleView;
  public final TextView  timeView;
  public final SimpleDraweeView embedIcon;
  public final ArticleActions menuHandler;

  public EmbedViewHolder(View itemView, String originKey) {
    super(itemView);

    this.itemView = itemView;
    this.menuHandler =
        new ArticleActions(itemView, originKey);
    this.titleView = itemView.findViewById(R.id.title);
    this.timeView = itemView.findViewById(R.id.time);
    this.embedIcon = itemView.findViewById(pl.evdedex.plotek.R.id.embed_icon);
  }
}
