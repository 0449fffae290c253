/*
 * Builds a single-choice dialog listing font sizes. The constructor pulls settings, tracking and
 * bus objects from the app component and sends an analytics event. It then finds the index of the
 * current size by label and builds a FontSizeAdapter with that index preselected. The dialog
 * builder gets the adapter, a list callback holding this object and the adapter, and a cancel
 * action. show() only displays the builder made here.
 */
package app.ui2;

import android.content.Context;

import java.util.ArrayList;

import app.analytics.PageViewTracker;
import app.App;
import org.greenrobot.eventbus.EventBus;
import callbacks.DialogAction;
import app.core.AnalyticsTracker;
import app.core.AppSettings;
import app.core.FontSizeSettings;
import app.di.AppComponent;
import dialogs.AlertDialogBuilder;
import app.core2.AdvertInserter;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.LabeledRange;

import settings.FontSizeAdapter;

public final class FontSizeDialog {

    public AdvertInserter service;

    public final Context context;
    public final ArrayList<LabeledRange> fontSizes;

    public AlertDialogBuilder dialog;

    public AppSettings settings;

    public PageViewTracker analytics;

    public EventBus repository;

    public FontSizeSettings fontSizeState;

    public AnalyticsTracker store;

    public settings.AdapterHolder sizeAdapter;

    public FontSizeDialog(Context context) {
        AppComponent component = App.component();
        this.settings = (AppSettings) component.appSettingsProvider.get();
        this.analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        this.repository = (EventBus) component.eventBusProvider.get();
        this.fontSizeState = (FontSizeSettings) component.fontSizeSettingsProvider.get();
        this.store = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        this.context = context;
        this.fontSizes = fontSizeState.fontSizes;
        // The event is sent when the dialog object is constructed, not when show() is called.
        PageViewTracker.sendEvent(context, "aplikacja", "rozmiar_czcionki", "nie dotyczy");
        FontSizeSettings settings = fontSizeState;
        int selected = 0;
        int count = 0;
        // This is a linear search by label, where the first matching entry wins. For labels [S, M,
        // L] with L selected, the result is 2.
        while (true) {
            ArrayList<LabeledRange> sizes = settings.fontSizes;
            if (count >= sizes.size()) {
                // the second entry is preselected when the current size is not in the list
                selected = 1;
                break;
            }
            // selectedFontSize must be non-null here, because its label is read on every pass.
            if (sizes.get(count).label.equals(settings.selectedFontSize.label)) {
                selected = count;
                break;
            }
            count++;
        }
        FontSizeAdapter adapter = new FontSizeAdapter(context, android.R.layout.simple_list_item_single_choice, fontSizes, selected);
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.title = builder.context.getText(R.string.font_size_title);
        // negativeText returns a builder, and the code keeps working on the returned one.
        builder = builder.negativeText(R.string.cancel);
        builder.negativeColorRes(R.color.dialog_action_color);
        builder.adapter = adapter;
        builder.listCallback = new androidx.fragment.app.d_2(this, adapter, 8);
        builder.onNegative = new DialogAction(0);
        this.dialog = builder;
    }

    public final void show() {
        dialog.show();
    }
}
