/*
 * Holds the title, lead and time views of an article lead row with an ArticleActions handler for
 * originalKey. Font size settings come from the app component in a field initializer.
 */
package ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.App;
import app.core.FontSizeSettings;
import app.core2.ArticleActions;

import com.gemius.sdk.R;

public final class LeadViewHolder extends RecyclerView.ViewHolder {

  public final TextView  titleView;
  public final TextView  leadView;
  public final TextView  timeView;
  public final Activity  activity;
  public final ArticleActions menuHandler;
  public final View      itemView;

  /**
   * Field initializers run after super(itemView) and before the constructor body, so the settings
   * are fetched before any view lookup.
   */
  public FontSizeSettings presenter = App.getComponent()
      .fontSizeSettingsProvider
      .get();

  public LeadViewHolder(Activity activity, final View itemView, String originalKey) {
    super(itemView);

    this.titleView = itemView.findViewById(R.id.title);
    this.leadView = itemView.findViewById(pl.evdedex.plotek.R.id.lead);
    this.timeView = itemView.findViewById(R.id.time);
    this.itemView = itemView;
    this.activity = activity;
    this.menuHandler =
        new ArticleActions(itemView, originalKey);
  }
}
