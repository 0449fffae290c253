/*
 * Shows a teaser for the next article (its photo, title and an arrow) and reports a tap on the
 * title area on an event bus. The constructor binds the views and injects the EventBus and an
 * ArticleActions image helper. bind fills the views from an EntryItem, hides the arrow when isLeft
 * is true, wires the click and marks the holder as bound.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import common.app.android.core.utils.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;

import app.core.base.events.NextArticleClickedEvent;
import app.di.AppComponent;
import app.core.base.helpers.ArticleActions;

import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ui.layout.AnimatedArrowsLayout;

public class NextArticleViewHolder extends RecyclerView.ViewHolder
{
  public Context context;
  @BindView(2131296792)
  public TextView title;
  @BindView(2131296791)
  public SimpleDraweeView photo;
  @BindView(2131296793)
  public View nextArticleTitleContainer;
  @BindView(2131296344)
  public AnimatedArrowsLayout arrowLeft;
  /**
   * Injected; a tap on the title container posts a NextArticleClickedEvent to this bus.
   */
  public EventBus navigator;
  public boolean bound;
  /**
   * Turns the item's stored photo URL into the URL that is loaded; bind calls it with 2 as the
   * second argument.
   */
  public ArticleActions imageUrlProvider;
  public View itemView;

  public NextArticleViewHolder(View itemView)
  {
    super(itemView);
    ButterKnife.bind(this, itemView);

    ((AppComponent) AppHelper.getComponent()).nextArticleViewHolderInjector.injectMembers(this);

    this.itemView = itemView;
    this.context = itemView.getContext();
  }

  public final void bind(EntryItem item, boolean isLeft)
  {
    final ImageConfig config = item.getPhotoImageConfig();
    // The background color is only set when the config provides one; Color.parseColor throws
    // IllegalArgumentException for a string it can't parse.
    if(config != null && !TextUtils.isEmpty(config.getImageBackground()))
    {
      photo.setBackgroundColor(Color.parseColor(config.getImageBackground()));
    }
    // An empty photo URL hides the photo with GONE; otherwise the helper's URL is parsed and
    // Fresco loads it.
    if(!TextUtils.isEmpty(item.getPhotoUrl()))
    {
      final Uri uri = Uri.parse(imageUrlProvider.getImageUrl(item.getPhotoUrl(), 2));
      photo.setVisibility(View.VISIBLE);
      photo.setImageURI(uri);
    } else
    {
      photo.setVisibility(View.GONE);
    }
    // An empty title clears the previous title text.
    if(!TextUtils.isEmpty(item.getTitle()))
    {
      title.setText(item.getTitle());
    } else
    {
      title.setText("");
    }
    // isLeft true removes the arrow with GONE, and false shows it.
    if(isLeft)
    {
      arrowLeft.setVisibility(View.GONE);
    } else
    {
      arrowLeft.setVisibility(View.VISIBLE);
    }
    // The lambda replaces any listener from an earlier bind, so one tap posts one new event.
    nextArticleTitleContainer.setOnClickListener(view -> navigator.post(new NextArticleClickedEvent()));
    bound = true;
  }
}
