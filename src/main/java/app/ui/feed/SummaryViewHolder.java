/*
 * Builds the day-summary block once, in the constructor, from the first stored EntryItem whose
 * feedTypeId is "summary". The block holds a photo, a label and one DaySummaryView row per summary
 * item. Nothing is rebound later, so the block shows the summary as it stood when the holder was
 * created. The item view must be a LayoutDaySummaryLiveStream, since it is cast to that type.
 */
package app.ui.feed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.datepicker.u_2;

import app.analytics.PageViewTracker;

import app.di.AppComponent;

import io.realm.RealmQuery;

import app.core.EntryRepository;
import app.core.FontSizeSettings;

import app.core2.ArticleLauncher;

import app.snackbar.ClickDispatcher;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.SummaryItem;
import pl.evdedex.plotek.view.ui.layout.LayoutDaySummaryLiveStream;

import app.ui2.DaySummaryView;

import app.App;

public final class SummaryViewHolder extends RecyclerView.ViewHolder  {
    
    public static final int DEFAULT_LIMIT = 0;
    public final View separator;

    public final Context context;
    public final LayoutDaySummaryLiveStream summaryLayout;
    public final LinearLayout summaryContainer;
    public final TextView moreButton;
    public final TextView summaryLabel;

    public ArticleLauncher summaryFactory;
    public PageViewTracker analytics;
    public FontSizeSettings textSizes;
    public EntryRepository realmProvider;

    public SummaryViewHolder(View itemView) {
        super(itemView);
        AppComponent component = App.getComponent();
        summaryFactory = (ArticleLauncher) component.articleLauncherProvider.get();
        analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        textSizes = (FontSizeSettings) component.fontSizeSettingsProvider.get();
        realmProvider = (EntryRepository) component.entryRepositoryProvider.get();
        this.summaryContainer = itemView.findViewById(R.id.summary_container);
        this.moreButton = itemView.findViewById(R.id.summary_more_button);
        this.summaryLabel = itemView.findViewById(R.id.summary_label);
        this.separator = itemView.findViewById(R.id.separator);

        final SimpleDraweeView summaryPhoto = (SimpleDraweeView)itemView.findViewById(R.id.summary_photo);
        this.context = itemView.getContext();
        this.summaryLayout = (LayoutDaySummaryLiveStream)itemView;
        // A summary entry is expected to exist here; findFirst returns null when the query matches
        // nothing.
        RealmQuery query = realmProvider.realm.where(EntryItem.class);
        query.equalTo("feedTypeId", "summary");
        EntryItem summaryItem = (EntryItem) query.findFirst();

        // Sized like the article rows: the lead dimension in pixels plus the getFontScale value.
        float leadSize = this.context.getResources().getDimension(R.dimen.live_stream_lead)
                + textSizes.getFontScale();

        // With a photo, the separator is hidden and the photo shown. Without one, only the photo
        // view is hidden, and the separator stays as inflated.
        if (!TextUtils.isEmpty(summaryItem.getPhotoUrl())) {
            separator.setVisibility(View.GONE);
            ImageConfig imageConfig = summaryItem.getPhotoImageConfig();
            if(imageConfig != null && !TextUtils.isEmpty(imageConfig.getImageBackground())) {
                summaryPhoto.setBackgroundColor(Color.parseColor(imageConfig.getImageBackground()));
            }
            summaryPhoto.setImageURI(summaryItem.getPhotoUrl());
        } else {
            summaryPhoto.setVisibility(View.GONE);
        }

        // Rows with a URL get the "more" style title and a click handler with code 24. Rows
        // without a URL are plain titles, and this code sets no listener on them.
        for(SummaryItem item : summaryItem.getSummaryItems()) {
            DaySummaryView daySummaryView = new DaySummaryView(this.context, leadSize);
            if(!TextUtils.isEmpty(item.getUrl())) {
                daySummaryView.setTitleWithMore(item.getTitle());
                daySummaryView.setOnClickListener(new ClickDispatcher(this, item, 24));
            } else {
                daySummaryView.setTitle(item.getTitle());
            }

            // Rows are appended in the order of getSummaryItems. Because this runs once per
            // holder, they are never added twice.
            summaryContainer.addView(daySummaryView);
        }

        moreButton.setOnClickListener(new u_2(this, 22));

        summaryLabel.setText(summaryItem.getTitle());
    }
    
}
