/*
 * Shows an article's header row in a RecyclerView: the title, the author and relative date with a
 * category suffix, read time, comment count, photo count and an optional category logo. The
 * constructor binds the views through ButterKnife, has the app component inject the analytics
 * tracker and, when a boolean resource is true, prepares a typeface span for the title. bind
 * copies one EntryItem into the views, wires three icon taps to analytics events and then marks
 * the holder as bound. It must run after construction, so the tracker and the span are already in
 * place.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import common.app.android.core.utils.helper.AppHelper;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import app.core.base.analytics.AnalyticsTracker;
import app.di.AppComponent;

import pl.evdedex.plotek.model.realm.EntryItem;

public class HeaderViewHolder extends RecyclerView.ViewHolder
{
  @BindView(butterknife.R.id.title)
  public TextView title;
  @BindView(com.intentsoftware.addapptr.R.id.date)
  public RelativeTimeTextView date;
  @BindView(2131296873)
  public TextView readTime;
  @BindView(2131296454)
  public TextView commentsCount;
  @BindView(2131296842)
  public TextView photosCount;
  @BindView(2131296827)
  public ImageView photoIcon;
  @BindView(2131296448)
  public ImageView commentsIcon;
  @BindView(2131296872)
  public ImageView readTimeIcon;
  /**
   * Taken from the item view in the constructor; used for resources and passed as the context of
   * each analytics event.
   */
  public Context context;
  @BindView(2131296407)
  public SimpleDraweeView categoryLogo;
  /**
   * Set to true at the end of bind; nothing in this class resets it.
   */
  public boolean bound;
  /**
   * Null unless the boolean resource checked in the constructor is true; bind applies it to the
   * title only when it is non-null.
   */
  public CalligraphyTypefaceSpan titleTypefaceSpan;
  /**
   * Filled by the component injector in the constructor, not by ButterKnife; the icon click
   * listeners read it when a tap happens.
   */
  public AnalyticsTracker tracker;

  public HeaderViewHolder(final View itemView)
  {
    super(itemView);
    // Binding first fills every @BindView field from itemView, so bind can use them without null
    // checks.
    ButterKnife.bind(this, itemView);

    ((AppComponent) AppHelper.getComponent()).headerViewHolderInjector.injectMembers(this);

    context = itemView.getContext();

    // The span is built once per holder and reused on every later bind.
    if(context.getResources().getBoolean(2131034115))
    {
      titleTypefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), context.getString(2131821117)));
    }
  }

  public void bind(EntryItem entryItem)
  {
    final String author = entryItem.getAuthor();
    // A null photo count is shown as "0"; the count is only displayed when the article type is not
    // -1.
    String photos = entryItem.getPhotosCount() == null ? "0" : entryItem.getPhotosCount();

    // The title passes through AppHelper.formatText before the span is applied over its full
    // length, from 0 to title.length().
    SpannableString title = new SpannableString(AppHelper.formatText(entryItem.getTitle()));
    if(titleTypefaceSpan != null)
    {
      title.setSpan(titleTypefaceSpan, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    this.title.setText(title);
    date.setReferenceTime(entryItem.getDate());
    if(!TextUtils.isEmpty(author))
    {
      // An author "A" gives the date the prefix "A, "; an empty or null author clears any prefix
      // left by an earlier bind on this reused holder.
      date.setPrefix(author + ", ");
    } else
    {
      date.setPrefix("");
    }
    // Builds the text shown after the relative date. With category "News", source "TV" and color
    // "#ff0000" it becomes ", News, <font color="#ff0000">TV</font>". Without a color the source
    // is appended as plain ", TV". With neither category nor source the suffix is empty.
    final StringBuilder builder = new StringBuilder("");
    if(!(TextUtils.isEmpty(entryItem.getCategory())))
    {
      builder.append(", ");
      builder.append(entryItem.getCategory());
    }
    if(!(TextUtils.isEmpty(entryItem.getCategorySource())))
    {
      final boolean isEmpty = TextUtils.isEmpty(entryItem.getCategoryColor());
      builder.append(isEmpty ? ", " : ", <font color=\"");
      if(!isEmpty)
      {
        final String categoryColor = entryItem.getCategoryColor();
        builder.append(categoryColor);
        builder.append("\">");
      }
      builder.append(entryItem.getCategorySource());
      if(!isEmpty)
      {
        builder.append("</font>");
      }
    }

    date.setSuffix(builder.toString());
    readTime.setText(entryItem.getReadTime() + " min.");
    commentsCount.setText(entryItem.getCommentsCount());

    // Article type -1 hides the photo count and icon with INVISIBLE, so they keep their layout
    // space; any other type shows them and writes the count. Each visibility is read first, so a
    // view is only set when its state actually changes.
    if(entryItem.getArticleType() == -1)
    {
      int photoNumberInvisibility = photosCount.getVisibility();
      if(photoNumberInvisibility != View.INVISIBLE)
      {
        photosCount.setVisibility(View.INVISIBLE);
      }
      int photoIconInvisibility = photoIcon.getVisibility();
      if(photoIconInvisibility != View.INVISIBLE)
      {
        photoIcon.setVisibility(View.INVISIBLE);
      }
    } else
    {
      int photoNumberVisibility = photosCount.getVisibility();
      if(photoNumberVisibility != View.VISIBLE)
      {
        photosCount.setVisibility(View.VISIBLE);
      }
      int photoIconVisibility = photoIcon.getVisibility();
      if(photoIconVisibility != View.VISIBLE)
      {
        photoIcon.setVisibility(View.VISIBLE);
      }
      photosCount.setText(photos);
    }

    // An empty logo URL removes the logo with GONE, so it takes no space; otherwise Fresco loads
    // it through setImageURI.
    if(!TextUtils.isEmpty(entryItem.getCategoryLogoUrl()))
    {
      categoryLogo.setVisibility(View.VISIBLE);
      categoryLogo.setImageURI(entryItem.getCategoryLogoUrl());
    } else
    {
      categoryLogo.setVisibility(View.GONE);
    }

    // Each bind sets a new listener, which replaces the one set before on the same view; a tap
    // only sends an analytics event.
    readTimeIcon.setOnClickListener(v -> {
      tracker.trackEvent(context, "artykul", "tap_ikona_czasu_czytania", null);
    });

    commentsIcon.setOnClickListener(v -> {
      tracker.trackEvent(context, "artykul", "tap_ikona_komentarzy", null);
    });

    photoIcon.setOnClickListener(v -> {
      tracker.trackEvent(context, "artykul", "tap_ikona_galerii", null);
    });
    bound = true;
  }
}
