/*
 * Shows the push-notification category settings under an on/off status banner. Each onResume
 * reloads the categories from preferences, sets the banner from the selected count and the
 * notification status, and attaches a new PushSettingsAdapter. selectedCount keeps the last count
 * so that updateNotificationState can detect moves to and from zero. The activity is registered on
 * the EventBus from onCreate to onDestroy. Category-change and toggle-all events recompute the
 * banner and rows, and a boolean event shows or hides the progress bar and marks the adapter
 * disabled.
 */
package pl.evdedex.plotek.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BooleanBoxHolder;
import app.model.PushAllToggleEvent;
import app.model.CategoriesChangedEvent;

import app.di.AppComponent;

import java.util.List;

import app.consent.ConsentState;

import app.core2.ViewUtils;

import app.callbacks.BaseActivity;

import decoration.VerticalDividerDecoration;

import app.push.PushSettingsAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.config.PushCategory;

public class PushManagementActivity extends BaseActivity {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView statusText;
    public ImageView notificationIcon;

    public PushSettingsAdapter categoryAdapter;
    /**
     * A raw list whose elements countSelectedCategories casts to PushCategory. It is null until
     * the first onResume.
     */
    public List categories;
    public int selectedCount;

    @Override
    public final void applyTheme(final AppComponent appComponent) {
        appComponent.injectMembers(this);
    }

    /**
     * Counts the categories whose isSelected is true. An empty list gives 0. categories must be
     * loaded first, or categories.size() throws.
     */
    public final int countSelectedCategories() {
        int counter = 0;

        for (int i = 0; i < categories.size(); i++) {
            if (((PushCategory) categories.get(i)).isSelected()) {
                counter += 1;
            }
        }

        return counter;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_management);
        // Registered here and unregistered in onDestroy, so events also arrive while the activity
        // is stopped.
        eventBus.register(this);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.progress_bar);
        final LinearLayout emptyListContainer = findViewById(R.id.empty_list_container);
        statusText = findViewById(R.id.notification_status);
        notificationIcon = findViewById(R.id.notification_icon);
        analytics.sendPartialPageView(this, "ekran_zarzadzania_notyfikacjami", "nie dotyczy", "nie dotyczy",
                "nie dotyczy", getInstanceId(), "null", "null", "null", "null", false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final BooleanBoxHolder event) {
        // The progress bar shows while the flag is true, and the adapter's disabled field takes
        // the same value.
        if (event.flag) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        categoryAdapter.disabled = event.flag;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {

        super.onResume();
        // Reloaded on every resume, so changes made on other screens show when the user returns.
        categories = preferences.getPushCategories();

        // The banner reads on only when at least one category is selected and the status is
        // ALLOWED. For example, three selected categories with a status other than ALLOWED still
        // show off.
        if (countSelectedCategories() != 0 && preferences.getNotificationStatus() == ConsentState.ALLOWED) {
            statusText.setText(getString(R.string.notification_on));
            notificationIcon.setImageDrawable(ViewUtils.getDrawableCompat(R.drawable.ic_notifications_active_gray_158dp, this));
        } else {
            statusText.setText(getString(R.string.notification_off));
            notificationIcon.setImageDrawable(ViewUtils.getDrawableCompat(R.drawable.ic_notification_off_gray_158dp, this));
        }

        // Stores the count that the banner was just based on, so the next updateNotificationState
        // compares against it.
        selectedCount = countSelectedCategories();

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A new adapter replaces the previous one on every resume, so the list always reflects the
        // freshly loaded categories.
        categoryAdapter = new PushSettingsAdapter(categories);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(categoryAdapter);
        // Decorations stack, and onResume runs many times, so the divider is added only when none
        // is present.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new VerticalDividerDecoration(this, 1,
                    R.drawable.vertical_divider, true));
        }

    }

    /**
     * Compares the fresh count with selectedCount, adjusts the category rows and the banner, then
     * saves the fresh count as the new previous value. Example: 0 becomes 2 with status ALLOWED,
     * so the else-if branch turns the banner on and inserts the rows.
     */
    public final void updateNotificationState() {
        final int newSelectedCount = countSelectedCategories();

        // && binds before ||. It shows off when the count drops from above 0 to 0, e.g. 2 to 0, or
        // whenever the status is not ALLOWED, whatever the counts. The category rows from position
        // 1 onward go only when the count drops to 0, and come back when it rises from 0.
        if (newSelectedCount == 0 && selectedCount > 0 || preferences.getNotificationStatus() != ConsentState.ALLOWED) {

            if (newSelectedCount == 0 && selectedCount > 0) {
                categoryAdapter.notifyItemRangeRemoved(1, categories.size());
            } else if (newSelectedCount > 0 && selectedCount == 0) {
                categoryAdapter.notifyItemRangeInserted(1, categories.size());
            }
            statusText.setText(getString(R.string.notification_off));
            notificationIcon.setImageDrawable(ViewUtils.getDrawableCompat(R.drawable.ic_notification_off_gray_158dp, this));
        } else if (newSelectedCount > 0 && selectedCount == 0) {
            statusText.setText(getString(R.string.notification_on));
            notificationIcon.setImageDrawable(ViewUtils.getDrawableCompat(R.drawable.ic_notifications_active_gray_158dp, this));
            categoryAdapter.notifyItemRangeInserted(1, categories.size());
        }

        // Saved on every call, so transitions are always measured from the last reported count.
        selectedCount = newSelectedCount;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final CategoriesChangedEvent event) {
        updateNotificationState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final PushAllToggleEvent event) {
        updateNotificationState();
    }

}
