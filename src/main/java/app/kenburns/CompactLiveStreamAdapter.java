/*
 * Maps each feed entry to a compact row layout and fills that row. getItemViewType derives a view
 * type from the entry's article type, special type and match fields. onCreateViewHolder inflates a
 * layout and holder class for that type, and onBindViewHolder casts the holder back to the class
 * chosen for holder.getItemViewType() before filling it, so the two methods must keep the same
 * type-to-class pairing. Advert views live in the inherited advertViews cache, keyed by advert id,
 * so a recycled advert row reuses its view. The attach and detach callbacks pause and resume ad
 * views and the main topic photo, and detach also stops loading, blinking and video work for rows
 * leaving the screen.
 */
package app.kenburns;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.App;

import app.article.holder.ImageLoadListener;

import app.snackbar.ClickDispatcher;


import com.facebook.drawee.view.SimpleDraweeView;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.SharedHelpers;
import com.google.android.gms.internal.ads.gl;
import com.lansano.otpublishers.headless.UI.adapter.b0_2;

import androidx.core.content.ContextCompat;

import imageloading.ImageRequestBuilder;
import imageloading.ImageRequestConfig;
import imaging.ImageRequestDefaults;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.core2.AdvertManager;
import app.core2.LinkUtils;
import app.core2.ViewUtils;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.Tip;

import ui.AdViewHolder;
import ui.BlinkingViewHolder;
import ui.EmbedViewHolder;
import ui.EntryItemClickListener;
import ui.EntryPhotoViewHolder;
import ui.EntryViewHolder;
import ui.LeadViewHolder;
import ui.LoadingViewHolder;
import ui.RelationClickListener;
import ui.VideoClickListener;
import ui.VideoEntryViewHolder;

import app.ui.feed.MainTopicViewHolder;
import app.ui.feed.PhotoEntryViewHolder;
import app.ui.feed.SummaryViewHolder;
import app.ui.feed.TipViewHolder;

public final class CompactLiveStreamAdapter extends BaseLiveStreamAdapter {
  public CompactLiveStreamAdapter(Activity activity, ArrayList<EntryItem> feedItems, String screenName, ItemListener listener) {
    super(activity, feedItems, screenName, listener);
    this.listener = listener;
  }


  @Override
  public final int getItemViewType(int position) {
    EntryItem item = (EntryItem)this.items.get(position);
    int articleType = item.getArticleType();
    int specialType = item.getSpecialType();
    int noteEmbedType = item.getNoteEmbedType();

    // Article type 14 is split further. Special types 13, 14 and 15 become the main topic type
    // 1011. Otherwise, an entry with a non-null getMatchEntryXx becomes 1012 when its note embed
    // type is positive and 1007 when it is zero or less. Anything else stays 14. Example: article
    // type 14, special type 2, a match entry present and embed type 3 gives 1012.
    if (articleType == 14) {
      boolean isMainTopic;
      switch (specialType) {
        case 13:
        case 14:
        case 15:
          isMainTopic = true;
          break;
        default:
          isMainTopic = false;
      }

      if (isMainTopic) {
        return 1011;
      } else if (item.getMatchEntryXx() != null) {
        return noteEmbedType > 0 ? 1012 : 1007;
      } else {
        return articleType;
      }
    } else {
      // For every other article type, the main topic check goes through App.isMainTopicType
      // instead of the fixed 13 to 15 list. A type that does not match is returned unchanged, so
      // an unknown value reaches the default branches of onCreateViewHolder and onBindViewHolder.
      if (App.isMainTopicType(specialType)) {
        articleType = 1011;
      }
      return articleType;
    }
  }

  @Override
  public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    RecyclerView.ViewHolder viewHolder = holder;
    int adapterPosition = holder.getAdapterPosition();
    // Loading rows clear the three gradient slide animations started for type 1001 at bind, so
    // they do not keep running after the row leaves the window.
    if (viewHolder instanceof LoadingViewHolder) {
      LoadingViewHolder loadingViewHolder = (LoadingViewHolder)viewHolder;
      loadingViewHolder.gradientOne.clearAnimation();
      loadingViewHolder.gradientTwo.clearAnimation();
      loadingViewHolder.gradientThree.clearAnimation();
    }

    // The main topic's Ken Burns photo is paused here and resumed in onViewAttachedToWindow, and
    // also at bind time.
    if (viewHolder instanceof MainTopicViewHolder) {
      MainTopicViewHolder mainTopicViewHolder = (MainTopicViewHolder)viewHolder;
      mainTopicViewHolder.photoView.pause();
    }

    // Release runs even when getAdapterPosition returns -1, as for a row removed from the feed.
    // Release also happens only if this holder is registered on the
    // event bus, leaving another row's video untouched.
    if (holder instanceof VideoEntryViewHolder) {
      VideoEntryViewHolder videoEntryViewHolder = (VideoEntryViewHolder)holder;
      if (videoEntryViewHolder.dataSource.isRegistered(videoEntryViewHolder)) {
        videoEntryViewHolder.dataSource.unregister(videoEntryViewHolder);
      }
    }

    // The blink is cleared only when the relation icon is visible (0 is View.VISIBLE). Binding
    // starts the blink only on a visible icon, so a hidden icon has none to clear.
    if (holder instanceof BlinkingViewHolder) {
      View icon = ((BlinkingViewHolder)holder).relationIcon;
      if (icon.getVisibility() == 0) {
        icon.clearAnimation();
      }

    }

    // The ad view is paused, not destroyed, because the same instance stays in advertViews and is
    // resumed when a holder showing it is attached again.
    if (viewHolder instanceof AdViewHolder) {
      AdViewHolder adViewHolder = (AdViewHolder)viewHolder;
      BaseAdView adView = adViewHolder.adView;
      if (adView != null) {
        adView.pause();
      }
    }
    super.onViewDetachedFromWindow(holder);

  }

  /**
   * Counterpart of the detach step: resumes the ad view and the main topic photo paused there.
   */
  @Override
  public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    // A null adView means no advert has been bound to this holder yet, so there is nothing to
    // resume.
    if (holder instanceof AdViewHolder) {
      AdViewHolder AdviewViewHolder = ((AdViewHolder)holder);
      BaseAdView adView = AdviewViewHolder.adView;
      if (adView != null) {
        adView.resume();
      }
    }
    if (holder instanceof MainTopicViewHolder) {
      ((MainTopicViewHolder)holder).photoView.resume();
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    boolean hasPhoto;
    // The base call runs first for every row type, so binding any row near the end of the list can
    // set loadingMore and ask the fragment for the next page.
    super.onBindViewHolder(holder, position);
    ArrayList<EntryItem> feedItems = this.items;
    EntryItem item = (EntryItem)feedItems.get(position);
    // Dispatch uses the holder's own view type rather than recomputing it from the item, so each
    // cast below targets the class that onCreateViewHolder built for that type.
    int itemViewType = holder.getItemViewType();
    // Types -1 and 1 skip this whole chain and take the plain entry binding in the final else
    // branch.
    if (itemViewType != -1 && itemViewType != 1) {
      if (itemViewType == 5 || itemViewType == 51) {
        EntryPhotoViewHolder entryPhotoViewHolder = (EntryPhotoViewHolder)holder;
        String sectionTag = this.sectionTag;
        String photoUrl = item.getPhotoUrl();
        item.getSpecialType();
        long date = item.getDate();
        RelativeTimeTextView timeView = entryPhotoViewHolder.timeView;
        timeView.setReferenceTime(date);
        // An empty or null photo URL hides the photo (8 is View.GONE) and changes the last
        // argument of the row's EntryItemClickListener from 0 to 1.
        hasPhoto = !TextUtils.isEmpty(photoUrl);
        int visibility = hasPhoto ? 0 : 8;
        SimpleDraweeView photoView = entryPhotoViewHolder.photoView;
        photoView.setVisibility(visibility);
        View clickArea = entryPhotoViewHolder.itemView;
        if (hasPhoto) {
          photoView.setTransitionName(LinkUtils.entryId(item));
          // The width argument to the presenter's URL builder is 12 on tablets and 8 on other
          // devices. Video and relation rows use the same pair of values.
          String url = entryPhotoViewHolder.presenter.buildImageUrl(!entryPhotoViewHolder.activity.getResources().getBoolean(R.bool.isTablet) ? 8 : 12, photoUrl);
          photoView.setImageURI(Uri.parse(url));
          // A background colour from the image config is applied only when the config exists and
          // its value is non-empty. Color.parseColor throws IllegalArgumentException for a string
          // it cannot parse.
          if (item.getPhotoImageConfig() != null && !TextUtils.isEmpty(item.getPhotoImageConfig().getImageBackground())) {
            photoView.setBackgroundColor(Color.parseColor(item.getPhotoImageConfig().getImageBackground()));
          }

          clickArea.setOnClickListener(new EntryItemClickListener(entryPhotoViewHolder, item, sectionTag, 0));
        } else {
          clickArea.setOnClickListener(new EntryItemClickListener(entryPhotoViewHolder, item, sectionTag, 1));
        }

        String title = item.getTitle();
        TextView titleView = entryPhotoViewHolder.titleView;
        titleView.setText(title);
        ViewUtils.ellipsize(titleView, 4);
        // The more button gets a ClickDispatcher with code 18. Relation rows use 20, embed notes
        // 19 and lead notes 21.
        ClickDispatcher clickDispatcher = new ClickDispatcher(entryPhotoViewHolder, item, 18);
        entryPhotoViewHolder.moreView.setOnClickListener(clickDispatcher);
      } else if (itemViewType == 7) {
        ((EntryViewHolder)holder).bind(item, this.sectionTag);
      } else if (itemViewType == 10 || itemViewType == 12) {
        // Types 10 and 12 share the video row. Each bind resets it to the preview state: time and
        // clock shown, player hidden (8 is View.GONE) and play icon shown. This overwrites
        // whatever a previous item left on the recycled holder.
        VideoEntryViewHolder videoEntryViewHolder = (VideoEntryViewHolder)holder;
        String sectionTag = this.sectionTag;
        String photoUrl = item.getPhotoUrl();
        item.getSpecialType();
        RelativeTimeTextView timeView = videoEntryViewHolder.timeView;
        timeView.setVisibility(0);
        videoEntryViewHolder.clockIcon.setVisibility(0);
        timeView.setReferenceTime(item.getDate());
        videoEntryViewHolder.videoPlayer.setVisibility(8);
        videoEntryViewHolder.playIcon.setVisibility(0);

        SimpleDraweeView photoView;
        // Without a photo URL, the photo view gets the default image background colour instead of
        // a loaded image.
        if (TextUtils.isEmpty(photoUrl)) {
          photoView = videoEntryViewHolder.photoView;
          Object lock = ContextCompat.class;
          photoView.setBackgroundColor(ContextCompat.getColor(videoEntryViewHolder.context, R.color.default_image_background_color));
        } else {
          photoView = videoEntryViewHolder.photoView;
          int width = 12;
          if (!videoEntryViewHolder.context.getResources().getBoolean(R.bool.isTablet)) {
            width = 8;
          }

          photoView.setImageURI(Uri.parse(videoEntryViewHolder.presenter.buildImageUrl(width, photoUrl)));
          if (item.getPhotoImageConfig() != null && !TextUtils.isEmpty(item.getPhotoImageConfig().getImageBackground())) {
            photoView.setBackgroundColor(Color.parseColor(item.getPhotoImageConfig().getImageBackground()));
          }
        }
        photoView = videoEntryViewHolder.photoView;
        // Clicks on the photo and on the more button both go to VideoClickListener, told apart by
        // the last argument, 0 or 1. The whole row gets a b0_2 listener built with the section tag
        // and 8.
        photoView.setOnClickListener(new VideoClickListener(videoEntryViewHolder, item, 0));
        String title = item.getTitle();
        TextView titleView = videoEntryViewHolder.titleView;
        titleView.setText(title);
        b0_2 itemListener = new b0_2(videoEntryViewHolder, item, sectionTag, 8);
        videoEntryViewHolder.itemView.setOnClickListener(itemListener);
        VideoClickListener bClickListener = new VideoClickListener(videoEntryViewHolder, item, 1);
        videoEntryViewHolder.moreView.setOnClickListener(bClickListener);
      } else if (itemViewType == 14) {
        BlinkingViewHolder blinkingViewHolder = (BlinkingViewHolder)holder;
        String sectionTag = this.sectionTag;
        String photoUrl = item.getPhotoUrl();
        item.getSpecialType();
        boolean matchInProgress = item.isMatchInProgress();
        Animation blinkAnimation = blinkingViewHolder.blinkAnimation;
        ImageView relationIcon = blinkingViewHolder.relationIcon;
        // A match in progress makes the relation icon visible and starts its blink animation.
        // Otherwise the icon is hidden. Visibility is written only when it differs from the
        // current value.
        if (matchInProgress) {
          if (relationIcon.getVisibility() != 0) {
            relationIcon.setVisibility(0);
          }
          relationIcon.startAnimation(blinkAnimation);
        } else if (relationIcon.getVisibility() != 8) {
          relationIcon.setVisibility(8);
        }

        hasPhoto = !TextUtils.isEmpty(photoUrl);
        int visibility = !hasPhoto ? 8 : 0;
        blinkingViewHolder.photoView.setVisibility(visibility);
        if (hasPhoto) {
          // This branch takes the URL builder from the app component rather than from a holder
          // presenter, with the same widths: 12 on tablets, 8 otherwise.
          blinkingViewHolder.photoView.setImageURI(Uri.parse(App.getComponent().imageUrlBuilderProvider.get().buildImageUrl(blinkingViewHolder.activity.getResources().getBoolean(R.bool.isTablet) ? 12 : 8, photoUrl)));
        }

        RelationClickListener relationClickListener = new RelationClickListener(blinkingViewHolder, item, sectionTag);
        blinkingViewHolder.itemView.setOnClickListener(relationClickListener);
        String title = item.getTitle();
        TextView titleView = blinkingViewHolder.titleView;
        titleView.setText(title);
        ViewUtils.ellipsize(titleView, 4);
        ClickDispatcher clickDispatcher = new ClickDispatcher(blinkingViewHolder, item, 20);
        blinkingViewHolder.moreView.setOnClickListener(clickDispatcher);
        if (relationIcon.getVisibility() == 0) {
          relationIcon.startAnimation(blinkAnimation);
        }
      } else if (itemViewType == 56) {
        ((EntryViewHolder)holder).bind(item, this.sectionTag);
      } else if (itemViewType == 1001) {
        // All three gradient bars start the same slide animation instance.
        // onViewDetachedFromWindow clears them again.
        LoadingViewHolder loadingViewHolder = (LoadingViewHolder)holder;
        loadingViewHolder.gradientOne.startAnimation(loadingViewHolder.slideAnimation);
        loadingViewHolder.gradientTwo.startAnimation(loadingViewHolder.slideAnimation);
        loadingViewHolder.gradientThree.startAnimation(loadingViewHolder.slideAnimation);
      } else if (itemViewType == 2001) {
        Tip tip = item.getTip();
        TipViewHolder tipViewHolder = (TipViewHolder)holder;
        // The close icon's b0_2 listener receives this adapter and the holder as well as the tip,
        // with code 6.
        b0_2 itemListener = new b0_2(this, holder, tip, 6);
        tipViewHolder.closeIcon.setOnClickListener(itemListener);
        tipViewHolder.bindTip(tip);
      } else {
        // The remaining types are resolved here. 1005 and 1006 are plain entries and 1007 is a
        // lead note. Anything else falls to the inner switch.
        switch (itemViewType) {
          case 1005:
          case 1006:
            ((EntryViewHolder)holder).bind(item, this.sectionTag);
            break;
          case 1007:
            LeadViewHolder leadViewHolder = (LeadViewHolder)holder;
            if (!TextUtils.isEmpty(item.getTitle())) {
              leadViewHolder.titleView.setText(item.getTitle());
            }

            if (!TextUtils.isEmpty(item.getMatchEntryBody())) {
              leadViewHolder.leadView.setText(item.getMatchEntryBody());
              float lead = leadViewHolder.activity.getResources().getDimension(R.dimen.live_stream_lead);
              // setTextSize with unit 0 (TypedValue.COMPLEX_UNIT_PX) takes pixels, and the
              // presenter's font scale is added to the dimension rather than multiplied. Example:
              // a 48 px dimension with a font scale of 4 gives 52 px.
              leadViewHolder.leadView.setTextSize(0, lead + leadViewHolder.presenter.getFontScale());
            }

            String format = "HH:mm";
            // The time is shown as 24-hour hours and minutes in the default locale and time zone,
            // for example 14:05. If formatting throws, the time view keeps its previous text.
            SimpleDateFormat pattern = new SimpleDateFormat(format);

            try {
              leadViewHolder.timeView.setText(pattern.format(new Date(item.getDate())));
            } catch (Exception ex) {
            }

            ClickDispatcher clickDispatcher = new ClickDispatcher(leadViewHolder, item, 21);
            leadViewHolder.itemView.setOnClickListener(clickDispatcher);
            break;
          default:
            switch (itemViewType) {
              // The day summary type 1009 gets a SummaryViewHolder from onCreateViewHolder, but
              // nothing is bound to it here.
              case 1009:
                break;
              case 1010:
                AdViewHolder adViewHolder = (AdViewHolder)holder;
                SparseArray advertViews = this.advertViews;
                // Advert views are cached per advert id in advertViews, so one advert keeps a
                // single view across recycling and rebinding. On a cache miss, the holder's
                // AdvertManager creates the view with the holder's key, and the view is stored
                // under that id.
                adViewHolder.adView = (AdManagerAdView)advertViews.get(item.getAdvertUniqueId());
                AdManagerAdView adView;
                if ((adView = adViewHolder.adView) == null) {
                  AdvertManager dataSource = adViewHolder.adPresenter;
                  int advertType = item.getAdvertType();
                  gl listener = new gl(adViewHolder, 2);
                  adView = dataSource.createAdView(advertType, adViewHolder.key, listener);
                  adViewHolder.adView = adView;
                  advertViews.put(item.getAdvertUniqueId(), adView);
                }

                // loadCount stores the advert id now placed in the container. The view is moved
                // when a different advert is bound to this holder or the view is not in its container.
                if (adViewHolder.loadCount != item.getAdvertUniqueId() || adViewHolder.adView.getParent() != adViewHolder.adContainer) {
                  adViewHolder.loadCount = item.getAdvertUniqueId();
                  // A view can have only one parent, so the cached ad view is first removed from
                  // whatever container last held it, which may belong to another holder. addView
                  // would throw IllegalStateException otherwise.
                  if (adViewHolder.adView.getParent() != null) {
                    ((ViewGroup)adViewHolder.adView.getParent()).removeView(adViewHolder.adView);
                  }

                  ViewGroup adContainer = adViewHolder.adContainer;
                  // The container is emptied so that it ends up holding only the current ad view.
                  adContainer.removeAllViews();
                  adContainer.addView(adViewHolder.adView);
                }
                break;
              case 1011:
                MainTopicViewHolder mainTopicViewHolder = (MainTopicViewHolder)holder;
                // The main topic binding also receives the feed's first item, at position 0,
                // whichever position this row is at.
                EntryItem firstItem = (EntryItem)feedItems.get(0);
                mainTopicViewHolder.bind(item, firstItem, this.sectionTag);
                KenBurnsView photoView = mainTopicViewHolder.photoView;
                photoView.resume();
                break;
              case 1012:
                String timeFormat = "HH:mm";
                SimpleDateFormat timePattern = new SimpleDateFormat(timeFormat);
                EmbedViewHolder embedViewHolder = (EmbedViewHolder)holder;

                try {
                  embedViewHolder.timeView.setText(timePattern.format(new Date(item.getDate())));
                } catch (Exception ex) {
                }

                if (!TextUtils.isEmpty(item.getTitle())) {
                  embedViewHolder.titleView.setText(item.getTitle());
                }

                int noteEmbedType = item.getNoteEmbedType();
                Uri imageUri;
                if (noteEmbedType != 1) {
                  if (noteEmbedType != 2) {
                    if (noteEmbedType != 3) {
                      if (noteEmbedType != 4) {
                        imageUri = Uri.parse("res:///2131231262");
                      } else {
                        imageUri = Uri.parse("res:///2131230948");
                      }
                    } else {
                      imageUri = Uri.parse("res:///2131231403");
                    }
                  } else {
                    imageUri = Uri.parse("res:///2131231125");
                  }
                } else {
                  imageUri = Uri.parse("res:///2131231399");
                }

                if (imageUri != null) {
                  ImageRequestConfig config = ImageRequestDefaults.config;
                  ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(config.context, config.pipelineFactory, config.imagePipeline, config.controllerListeners, config.originListeners);
                  SimpleDraweeView controllerHolder = embedViewHolder.embedIcon;
                  // The icon's current controller is passed to the builder as oldController, and
                  // an ImageLoadListener with code 1 is attached before the URI is set. The built
                  // controller then replaces the icon's controller.
                  imageRequestBuilder.oldController = controllerHolder.getController();
                  imageRequestBuilder.controllerListener = new ImageLoadListener(embedViewHolder, 1);
                  imageRequestBuilder.setUri(imageUri);
                  controllerHolder.setController(imageRequestBuilder.build());
                }

                ClickDispatcher embedClickDispatcher = new ClickDispatcher(embedViewHolder, item, 19);
                embedViewHolder.itemView.setOnClickListener(embedClickDispatcher);
                break;
              case 1013:
                PhotoEntryViewHolder photoEntryViewHolder = (PhotoEntryViewHolder)holder;
                photoEntryViewHolder.bindItem(item);
                break;
              // Any type not listed binds as a plain entry, which matches the default
              // EntryViewHolder created in onCreateViewHolder.
              default:
                ((EntryViewHolder)holder).bind(item, this.sectionTag);
            }
        }
      }
    } else {
      ((EntryViewHolder)holder).bind(item, this.sectionTag);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Activity activity = this.activity;
    String screenName = this.screenName;
    Object object;

    // The plain entry types share the compact article layout and EntryViewHolder, the same pair
    // the default case uses, so onBindViewHolder's EntryViewHolder casts hold for these types.
    if (viewType == -1 || viewType == 1 || viewType == 7 || viewType == 56 || viewType == 1005 || viewType == 1006) {
      View view = SharedHelpers.inflate(parent, R.layout.view_compact_live_stream_article_item, parent, false);
      object = new EntryViewHolder(activity, view, screenName);
    } else if (viewType == 5 || viewType == 51) {
      View view = SharedHelpers.inflate(parent, R.layout.view_compact_gallery_live_stream_article_item, parent, false);
      object = new EntryPhotoViewHolder(activity, view, screenName);
    } else {
      switch (viewType) {
        case 10:
        case 12: {
          View view = SharedHelpers.inflate(parent, R.layout.view_compact_live_stream_article_video_item, parent, false);
          // Video holders also receive the adapter's feed list itself.
          object = new VideoEntryViewHolder(view, screenName, activity, this.items);
          break;
        }
        case 14: {
          View view = SharedHelpers.inflate(parent, R.layout.view_compact_relation_live_stream_item, parent, false);
          object = new BlinkingViewHolder(activity, view, screenName);
          break;
        }
        case 1001: {
          View view = SharedHelpers.inflate(parent, R.layout.view_compact_live_stream_loading_item, parent, false);
          object = new LoadingViewHolder(view);
          break;
        }
        case 2001: {
          View view = SharedHelpers.inflate(parent, R.layout.view_live_stream_tip_item, parent, false);
          object = new TipViewHolder(view);
          break;
        }
        case 1007: {
          View view = SharedHelpers.inflate(parent, R.layout.view_compact_live_stream_relation_note_item, parent, false);
          object = new LeadViewHolder(activity, view, screenName);
          break;
        }
        case 1009: {
          View view = SharedHelpers.inflate(parent, R.layout.view_compact_live_stream_day_summary, parent, false);
          object = new SummaryViewHolder(view);
          break;
        }
        case 1010: {
          View view = SharedHelpers.inflate(parent, R.layout.view_compact_live_stream_advert_item, parent, false);
          object = new AdViewHolder(view, screenName);
          break;
        }
        case 1011: {
          View view = SharedHelpers.inflate(parent, R.layout.view_compact_live_stream_maintopic_item, parent, false);
          object = new MainTopicViewHolder(activity, view, screenName);
          break;
        }
        case 1012: {
          View view = SharedHelpers.inflate(parent, R.layout.view_compact_live_stream_relation_embed_note_item, parent, false);
          object = new EmbedViewHolder(view, screenName);
          break;
        }
        case 1013: {
          View view = SharedHelpers.inflate(parent, R.layout.view_compact_ad_hoc_live_stream_item, parent, false);
          object = new PhotoEntryViewHolder(activity, view);
          break;
        }
        default: {
          View view = SharedHelpers.inflate(parent, R.layout.view_compact_live_stream_article_item, parent, false);
          object = new EntryViewHolder(activity, view, screenName);
        }
      }
    }

    return (RecyclerView.ViewHolder)object;
  }
}
