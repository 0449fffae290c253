/*
 * Binds a lifestyle-styled feed in which the view type is the entry's raw article type, with no
 * remapping. Only two types get their own row: 1001 for a loading placeholder and 1010 for an
 * advert. Every other type, known or not, is created and bound as a VideoViewHolder on the
 * lifestyle article layout. Advert rows take their view through the advertViews cache inherited
 * from the base adapter. The attach and detach callbacks pause and resume that view, and detach
 * also stops the loading row's animation.
 */
package app.kenburns;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.SharedHelpers;

import java.util.ArrayList;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;

import app.ui.feed.AdvertViewHolder;
import app.ui.feed.LoadingViewHolder;
import app.ui.feed.VideoViewHolder;

public final class LifestyleLiveStreamAdapter extends BaseLiveStreamAdapter {
  public LifestyleLiveStreamAdapter(Activity activity, ArrayList<EntryItem> feedItems, String screenName, ItemListener listener) {
    super(activity, feedItems, screenName, listener);
  }


  @Override
  public final int getItemViewType(int position) {
    // No main topic or match remapping happens here, so the article type goes straight to
    // onCreateViewHolder and onBindViewHolder.
    return ((EntryItem)this.items.get(position)).getArticleType();
  }

  @Override
  public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    // The loading row's single gradient animation, started at bind, is cleared when the row leaves
    // the window.
    if (holder instanceof LoadingViewHolder) {
      ((LoadingViewHolder)holder).gradientView.clearAnimation();
    }

    if (holder instanceof AdvertViewHolder) {
      AdvertViewHolder advertViewHolder = (AdvertViewHolder)holder;
      BaseAdView adView = advertViewHolder.adView;
      if (adView != null) {
        // The advert view is paused on detach and resumed on attach, so the cached instance stays
        // usable for a later bind.
        adView.pause();
      }
    } else {
      boolean isVideoHolder = holder instanceof VideoViewHolder;
    }

    super.onViewDetachedFromWindow(holder);
  }

  @Override
  public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    if (holder instanceof AdvertViewHolder) {
      AdvertViewHolder advertViewHolder = ((AdvertViewHolder)holder);
      BaseAdView adView = advertViewHolder.adView;
      if (adView != null) {
        adView.resume();
      }
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The base call runs first, so binding any row near the end of the list can request the next
    // page.
    super.onBindViewHolder(holder, position);
    ArrayList feedItems = this.items;
    int viewType = holder.getItemViewType();
    // The listed types, and every type other than 1001 and 1010, end in the same VideoViewHolder
    // bind with the section tag, the highlight flag and this adapter.
    if (viewType != -1 && viewType != 1 && viewType != 5 && viewType != 7 && viewType != 10 && viewType != 12 && viewType != 51 && viewType != 56) {
      if (viewType == 1001) {
        LoadingViewHolder loadingViewHolder = (LoadingViewHolder)holder;
        loadingViewHolder.gradientView.startAnimation(loadingViewHolder.slideAnimation);
      } else if (viewType == 1010) {
        AdvertViewHolder advertViewHolder = (AdvertViewHolder)holder;
        EntryItem adItem = (EntryItem)feedItems.get(position);
        SparseArray sparseArray = this.advertViews;
        // bindAdvert receives the advertViews cache shared by all advert rows of this adapter,
        // together with the item.
        advertViewHolder.bindAdvert(adItem, sparseArray);
      } else {
        if (viewType != 1005 && viewType != 1006) {
          VideoViewHolder videoViewHolder = (VideoViewHolder)holder;
          EntryItem item = (EntryItem)feedItems.get(position);
          String sectionTag = this.sectionTag;
          boolean highlightEnabled = this.highlightEnabled;
          videoViewHolder.bind(item, sectionTag, highlightEnabled, this);
        } else {
          VideoViewHolder videoViewHolder = (VideoViewHolder)holder;
          EntryItem item = (EntryItem)feedItems.get(position);
          String sectionTag = this.sectionTag;
          boolean highlightEnabled = this.highlightEnabled;
          videoViewHolder.bind(item, sectionTag, highlightEnabled, this);

        }
      }
    } else {
      VideoViewHolder videoViewHolder = (VideoViewHolder)holder;
      EntryItem item = (EntryItem)feedItems.get(position);
      String sectionTag = this.sectionTag;
      boolean highlightEnabled = this.highlightEnabled;
      videoViewHolder.bind(item, sectionTag, highlightEnabled, this);
    }

  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ArrayList feedItems = this.items;
    Activity activity = this.activity;
    String screenName = this.screenName;
    // Every path except types 1001 and 1010 inflates the same lifestyle article layout with a
    // VideoViewHolder. The nested checks only decide which of those two types returns early.
    if (viewType != -1 && viewType != 1) {
      if (viewType != 5) {
        if (viewType != 7) {
          if (viewType != 10 && viewType != 12) {
            if (viewType != 51) {
              if (viewType != 56) {
                if (viewType == 1001) {
                  View loadingView = SharedHelpers.inflate(parent, R.layout.view_live_stream_loading_big_item, parent, false);
                  return new LoadingViewHolder(loadingView);
                }

                if (viewType == 1010) {
                  View advertView = SharedHelpers.inflate(parent, R.layout.view_live_stream_advert_item, parent, false);
                  return new AdvertViewHolder(advertView, screenName);
                }

                if (viewType != 1005 && viewType != 1006) {
                  View articleView = SharedHelpers.inflate(parent, R.layout.view_live_stream_article_lifestyle_item, parent, false);
                  return new VideoViewHolder(activity, articleView, screenName, feedItems);
                }
              }
            }
          }
        }
      }
    }

    View view = SharedHelpers.inflate(parent, R.layout.view_live_stream_article_lifestyle_item, parent, false);
    return new VideoViewHolder(activity, view, screenName, feedItems);
  }
}
