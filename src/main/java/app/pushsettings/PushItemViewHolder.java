/*
 * Binds one push category row and keeps the category's selection in step with the app's push
 * subscriptions. bind shows the name and state, and a toggle by the user posts
 * BooleanBoxHolder(true), then asks the application to change the subscription for the category
 * id. The two @Subscribe methods react on the main thread: BooleanBoxHolder enables or disables
 * the switch, and LoginFlagHolder for this row's id stores the new selection, saves the category
 * list and posts CategoriesChangedEvent.
 */
package app.pushsettings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;

import app.App;
import app.core.AppSettings;
import app.di.AppComponent;
import app.model.BooleanBoxHolder;
import app.model.CategoriesChangedEvent;
import app.model.LoginFlagHolder;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.config.PushCategory;

// ViewHolder for one push category row: its name and an on/off switch.
public final class PushItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;
    public final SwitchCompat categorySwitch;
    public PushCategory category;
    public AppSettings pushRepository;
    public EventBus eventPublisher;
    public PlotekApplication app;

    /**
     * The bus, application and settings come from the app component's providers; the views are
     * looked up once by id and reused across binds.
     */
    public PushItemViewHolder(View root) {
        super(root);
        AppComponent component = App.getComponent();
        this.eventPublisher = component.eventBusProvider.get();
        this.app = component.applicationProvider.get();
        this.pushRepository = component.appSettingsProvider.get();
        nameView = root.findViewById(R.id.push_name);
        categorySwitch = root.findViewById(R.id.push_switcher);
    }

    public final void bind(PushCategory category) {
        this.category = category;
        nameView.setText(category.getName());
        // The listener is set after the state, so only a change by the user sends it on.
        categorySwitch.setOnCheckedChangeListener(null);
        categorySwitch.setChecked(category.isSelected());
        categorySwitch.setOnCheckedChangeListener((button, checked) -> {
            // A true flag reaches every holder subscribed to BooleanBoxHolder, this one included,
            // and disables its switch; a false flag re-enables it.
            eventPublisher.post(new BooleanBoxHolder(true));
            app.updatePushSubscriptions(category.getId(), checked);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BooleanBoxHolder event) {
        categorySwitch.setEnabled(!event.flag);
    }

    // PushManager has (un)subscribed the topic; this row's category keeps the new state, saved.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginFlagHolder event) {
        // Events for other category ids are ignored; category must already be bound, since its id
        // is read here.
        if (category.getId().equals(event.name)) {
            category.setIsSelected(event.flagBoxed);
            try {
                // LoganSquare serializes the list from getPushCategories to JSON under
                // user_push_key; on IOException the trace is printed and the event below is still
                // posted.
                pushRepository.putString("user_push_key", LoganSquare.serialize(pushRepository.getPushCategories()));
            } catch (IOException e) {
                e.printStackTrace();
            }
            eventPublisher.post(new CategoriesChangedEvent());
        }
    }
}
