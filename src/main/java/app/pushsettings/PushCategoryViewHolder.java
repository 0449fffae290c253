/*
 * Drives the on/off switch of a push settings row from EventBus events. Its dependencies come from
 * the application component when it is constructed. A "disable_all" event either applies one
 * selection to every push category, persists the list and broadcasts a PushAllToggleEvent, or only
 * refreshes the switch. A categories change sets the switch from whether any category is selected.
 * Every refresh goes through updateSwitch, which also requires notifications to be allowed.
 */
package app.pushsettings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;

import app.analytics.PageViewTracker;
import app.App;
import app.consent.ConsentState;
import app.core.AppSettings;
import app.di.AppComponent;
import app.model.BooleanBoxHolder;
import app.model.CategoriesChangedEvent;
import app.model.LoginFlagHolder;
import app.model.PushAllToggleEvent;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.config.PushCategory;

import org.greenrobot.eventbus.EventBus;

// ViewHolder for a push settings row with an on/off switch.
public final class PushCategoryViewHolder extends RecyclerView.ViewHolder {

    public static final int UNSET_POSITION = 0;

    public final ViewGroup container;
    public final SwitchCompat categorySwitch;
    public boolean listenerEnabled = true;
    public AppSettings pushRepository;
    public EventBus eventPublisher;
    public PageViewTracker pageViewTracker;
    public PlotekApplication app;

    public PushCategoryViewHolder(View root, ViewGroup container) {
        super(root);
        this.container = container;
        // The component must be available before the first holder is built, because every
        // dependency is fetched here.
        AppComponent component = App.getComponent();
        this.eventPublisher = (EventBus) component.eventBusProvider.get();
        this.pageViewTracker = (PageViewTracker) component.pageViewTrackerProvider.get();
        this.app = (PlotekApplication) component.applicationProvider.get();
        this.pushRepository = (AppSettings) component.appSettingsProvider.get();
        TextView nameView = root.findViewById(R.id.push_name);
        categorySwitch = root.findViewById(R.id.push_switcher);
    }

    public final void updateSwitch(boolean expectedState) {
        // listenerEnabled is false only while setChecked runs, which marks the change as
        // programmatic rather than a user toggle.
        listenerEnabled = false;
        // The switch is checked only if both conditions hold: for example, expectedState true with
        // a notification status other than ALLOWED leaves it unchecked.
        boolean canToggle = expectedState && pushRepository.getNotificationStatus() == ConsentState.ALLOWED;
        categorySwitch.setChecked(canToggle);
        listenerEnabled = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BooleanBoxHolder event) {
        // The event flag is inverted, so a true flag disables the switch and a false flag enables
        // it.
        boolean enabled = !event.flag;
        categorySwitch.setEnabled(enabled);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginFlagHolder event) {
        // Events with any other name are ignored. A true flag applies flagBoxed to all categories,
        // while a false flag only updates this switch.
        if (event.name.equals("disable_all")) {
            if (event.flag) {
                boolean checked = event.flagBoxed;
                List<PushCategory> list = pushRepository.getPushCategories();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIsSelected(checked);
                }
                AppSettings repository = this.pushRepository;
                List categories = repository.pushCategories;
                // Serialization is skipped when the repository's pushCategories field is null. An
                // IOException is only printed, and the PushAllToggleEvent is posted either way.
                if (categories != null) {
                    try {
                        repository.putString("user_push_key", LoganSquare.serialize(categories));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                eventPublisher.post(new PushAllToggleEvent(event.flagBoxed));
            } else {
                updateSwitch(event.flagBoxed);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CategoriesChangedEvent event) {
        // The switch turns on when at least one category is selected: 0 of 5 selected leaves it
        // off, and 1 of 5 turns it on.
        int selectedCount = countSelectedCategories();
        updateSwitch(selectedCount > 0);
    }

    public final int countSelectedCategories() {
        List<PushCategory> categories = pushRepository.getPushCategories();
        int count = 0;
        for (int i = 0; i < categories.size(); i++) {
            PushCategory category = categories.get(i);
            if (category.isSelected()) {
                count++;
            }
        }
        return count;
    }
}
