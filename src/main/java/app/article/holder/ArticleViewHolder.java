/*
 * Binds one article list row. The constructor looks up the row's views once and takes a page-view
 * tracker from the app component. bind then copies an EntryItem's title, author, date, category,
 * read time, comment and photo counts and category logo into those views. Each optional view is
 * set on both branches, so a recycled holder does not keep the previous row's values. Titles get a
 * Roboto Regular typeface span only on tablets.
 */
package app.article.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import app.analytics.PageViewTracker;
import app.core2.TextHelper;
import app.App;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final RelativeTimeTextView date;
    public final TextView commentsCount;
    public final TextView photosCount;
    public final ImageView photoIcon;
    public final ImageView commentIcon;
    public final ImageView readIcon;
    public final TextView readTime;
    public final TextView title;
    public final SimpleDraweeView categoryLogo;

    public PageViewTracker preferences;

    /**
     * Set to true at the end of bind and never cleared in this class, so it only shows that bind
     * has run at least once.
     */
    public boolean bound;
    /**
     * Stays null unless the isTablet resource is true, and bind skips the span when it is null.
     */
    public CalligraphyTypefaceSpan typefaceSpan;

    public ArticleViewHolder(View itemView) {
        super(itemView);

        preferences = App.component().pageViewTrackerProvider.get();

        this.context = itemView.getContext();

        if (context.getResources().getBoolean(R.bool.isTablet)) {
            typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), context.getString(R.string.roboto_regular)));
        }

        this.title = itemView.findViewById(com.gemius.sdk.R.id.title);
        this.date = itemView.findViewById(R.id.date);
        this.readTime = itemView.findViewById(R.id.readTime);
        this.commentsCount = itemView.findViewById(R.id.commentsCount);
        this.photosCount = itemView.findViewById(R.id.photosCount);
        this.photoIcon = itemView.findViewById(R.id.photoIcon);
        this.commentIcon = itemView.findViewById(R.id.commentIcon);
        this.readIcon = itemView.findViewById(R.id.readIcon);
        this.categoryLogo = itemView.findViewById(R.id.category_logo);
    }

    public final void bind(final EntryItem article) {
        // The author, not a date, becomes the prefix of the relative-time view, so author X shows
        // as "X, " before the elapsed time.
        String dateString = article.getAuthor();
        // A missing photo count is shown as "0".
        String photosCountString = (article.getPhotosCount() == null ? "0" : article.getPhotosCount());

        SpannableString titleSpan =
                new SpannableString(TextHelper.htmlToSpanned(article.getTitle()));

        // The span covers the whole title, from 0 to its length, and SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps it from spreading over text inserted at either edge.
        if (typefaceSpan != null) {
            titleSpan.setSpan(typefaceSpan, 0, titleSpan.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        title.setText(titleSpan);

        long alwaysNotInFuture = article.getDate();
        date.setReferenceTime(alwaysNotInFuture);

        if (!TextUtils.isEmpty(dateString)) {
            date.setPrefix(dateString + ", ");
        } else {
            // Cleared explicitly, because a recycled holder would otherwise keep the previous
            // article's author prefix.
            date.setPrefix("");
        }

        // Builds the suffix with each part led by ", ". Category "Sport", source "S" and color
        // "#ff0000" give ", Sport, <font color="#ff0000">S</font>". Without a color the source is
        // plain text, and with neither field set the suffix is empty.
        StringBuilder builder = new StringBuilder("");

        if (!TextUtils.isEmpty(article.getCategory())) {
            builder.append(", ").append(article.getCategory());
        }

        if (!TextUtils.isEmpty(article.getCategorySource())) {
            boolean hasCategoryColor = !TextUtils.isEmpty(article.getCategoryColor());

            builder.append(hasCategoryColor ? ", <font color=\"" : ", ");

            if (hasCategoryColor) {
                builder.append(article.getCategoryColor()).append("\">");
            }

            builder.append(article.getCategorySource());

            if (hasCategoryColor) {
                builder.append("</font>");
            }
        }

        date.setSuffix(builder.toString());

        String readTimeText = new StringBuilder().append(article.getReadTime()).append(" min.").toString();
        this.readTime.setText(readTimeText);

        this.commentsCount.setText(article.getCommentsCount());

        // Type -1 hides the photo count and icon with INVISIBLE, which keeps their layout space.
        // Any other type shows both and sets the count, so the two branches restore each other's
        // state.
        switch (article.getArticleType()) {
            case -1:
                // The current visibility is checked first, so setVisibility runs only when the
                // state actually changes.
                if (!(photosCount.getVisibility() == View.INVISIBLE))
                    this.photosCount.setVisibility(View.INVISIBLE);
                if (!(photoIcon.getVisibility() == View.INVISIBLE))
                    this.photoIcon.setVisibility(View.INVISIBLE);

                break;
            default:
                if (!(photosCount.getVisibility() == View.VISIBLE))
                    photosCount.setVisibility(View.VISIBLE);
                if (!(photoIcon.getVisibility() == View.VISIBLE))
                    photoIcon.setVisibility(View.VISIBLE);

                photosCount.setText(photosCountString);
                break;
        }

        if (!TextUtils.isEmpty(article.getCategoryLogoUrl())) {
            categoryLogo.setVisibility(View.VISIBLE);
            categoryLogo.setImageURI(article.getCategoryLogoUrl());
        } else {
            categoryLogo.setVisibility(View.GONE);
        }

        // New listeners are attached on every bind, each given this holder and an index: 0 for
        // read, 1 for comments, 2 for photos.
        readIcon.setOnClickListener(new ArticleIconClickListener(this, 0));
        commentIcon.setOnClickListener(new ArticleIconClickListener(this, 1));
        photoIcon.setOnClickListener(new ArticleIconClickListener(this, 2));
        bound = true;
    }
}
