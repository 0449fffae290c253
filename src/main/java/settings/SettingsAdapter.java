/*
 * Backs the settings RecyclerView: each CodedPosition item becomes one row with a title from a
 * string resource and a subtitle taken from the item's own text or from a second resource. Binding
 * picks the row's click listener by item id from six SettingsClickListener instances made once in
 * the constructor, each tagged with an action code that onClick switches on. Those listeners reach
 * the services and the context through this adapter's fields.
 */
package settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.SharedHelpers;

import java.util.ArrayList;

import app.analytics.PageViewTracker;
import app.core.AnalyticsTracker;
import app.core.AppSettings;
import app.core.EntryRepository;
import app.core.FontSizeSettings;
import app.core2.AppDependencies;
import app.di.AppComponent;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.CodedPosition;

import app.App;

public final class SettingsAdapter extends RecyclerView.Adapter {

    public final SettingsClickListener autoplayListener;
    public AnalyticsTracker appConfig;
    public AppDependencies appSession;
    public final SettingsClickListener commentsOrderListener;
    public final Context context;
    public FontSizeSettings featureFlags;
    public AppSettings settingsStore;
    public final SettingsClickListener imageQualityListener;
    public final ArrayList<CodedPosition> items;
    public PageViewTracker analytics;
    public EntryRepository contentRepository;
    public final SettingsClickListener logoutListener;
    public final SettingsClickListener defaultListener;
    public final SettingsClickListener pushListener;

    public SettingsAdapter(final Context context, final ArrayList<CodedPosition> items) {
        // Action codes are not item ids: 0 opens push management, 1 image quality, 2 logout, 3
        // comments order, 4 autoplay, and 5 reaches onClick's default branch, the font size
        // dialog.
        this.pushListener = new SettingsClickListener(this, 0);
        this.imageQualityListener = new SettingsClickListener(this, 1);
        this.logoutListener = new SettingsClickListener(this, 2);
        this.commentsOrderListener = new SettingsClickListener(this, 3);
        this.autoplayListener = new SettingsClickListener(this, 4);
        this.defaultListener = new SettingsClickListener(this, 5);
        // Each service is fetched once from the app component and kept in a field that the click
        // listeners read later.
        final AppComponent component = App.getAppComponent();
        this.settingsStore = component.appSettingsProvider.get();
        this.analytics = component.pageViewTrackerProvider.get();
        this.featureFlags = component.fontSizeSettingsProvider.get();
        this.appConfig = component.analyticsTrackerProvider.get();
        this.appSession = component.appDependenciesProvider.get();
        this.contentRepository = component.entryRepositoryProvider.get();
        this.context = context;
        // The caller's list is kept as is, so later changes to it are what the adapter shows.
        this.items = items;
    }

    // Position of the item with the given id, or 0 when there is none.
    public final int indexOfItemId(final int n) {
        // A linear scan in which the first matching id wins; a missing id yields 0, the same as a
        // match in the first row.
        for (int i = 0; i < this.items.size(); ++i) {
            if (((CodedPosition) this.items.get(i)).first == n) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public final int getItemCount() {
        ArrayList<CodedPosition> items = this.items;
        // A null list shows as zero rows.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final SettingsViewHolder settingsViewHolder = (SettingsViewHolder) viewHolder;
        final CodedPosition codedPosition = this.items.get(n);
        final Context context = settingsViewHolder.context;
        // second is the string resource id of the title.
        final String string = context.getResources().getString(codedPosition.second);
        String s;
        // The item's text takes precedence, and the extra resource is looked up only when text is
        // null.
        if ((s = codedPosition.text) == null) {
            s = context.getResources().getString(codedPosition.extra);
        }
        settingsViewHolder.titleView.setText(string);
        settingsViewHolder.subtitleView.setText(s);
        final View rootView = settingsViewHolder.rootView;
        // Ids map to listeners: 3 push, 5 font size, 6 image quality, 7 autoplay, 16 logout, 17
        // comments order; for any other id, the listener is cleared.
        switch (codedPosition.first) {
            case 17: {
                rootView.setOnClickListener(this.commentsOrderListener);
                break;
            }
            case 16: {
                rootView.setOnClickListener(this.logoutListener);
                break;
            }
            case 7: {
                rootView.setOnClickListener(this.autoplayListener);
                break;
            }
            case 6: {
                rootView.setOnClickListener(this.imageQualityListener);
                break;
            }
            case 5: {
                rootView.setOnClickListener(this.defaultListener);
                break;
            }
            case 3: {
                rootView.setOnClickListener(this.pushListener);
                break;
            }
            default: {
                // Clearing matters because recycled row views would otherwise keep the listener
                // from their previous binding.
                rootView.setOnClickListener(null);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Every row uses the same layout, so the view type n is ignored.
        return new SettingsViewHolder(SharedHelpers.inflate(viewGroup, R.layout.view_app_settings_item, viewGroup, false));
    }
}
