/*
 * Row with one switch that sets the selected flag of every stored push category at once. A switch
 * change checks the network. When online, it posts a lock event, sends "disable_all" with the new
 * value to application.pushSettings and logs the change. When offline, it flips the switch back
 * after 300 ms and shows a Snackbar. A PushSettingEvent for "disable_all" either writes the value
 * into all categories and broadcasts it, or just sets the switch silently. PushCountChangedEvent
 * sets the switch from the current count of selected categories.
 */
package pl.evdedex.plotek.adapter.push.vh;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import common.outline.generated.support.ViewInflater;
import common.util.app.shared.extras.helpers.AppHelper;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import core.app.shared.analytics.AnalyticsTracker;
import core.app.shared.events.PushAllSubscribedEvent;
import core.app.shared.events.PushCountChangedEvent;
import core.app.shared.events.PushSettingEvent;
import core.app.shared.events.PushSwitchLockEvent;
import app.di.AppComponent;
import core.app.shared.managers.UserSettings;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.model.config.PushCategory;

public class PushUnsubscribeAllItemVH extends RecyclerView.ViewHolder {
  @Inject public UserSettings repository;
  @Inject public AnalyticsTracker analytics;
  @Inject public EventBus eventBus;

  @BindView(pl.evdedex.plotek.R.id.name) public TextView mName;
  @BindView(pl.evdedex.plotek.R.id.switcher) public SwitchCompat mSwitcher;

  @Inject public PlotekApplication application;
  // false while the switch state is being set from code
  public boolean ignoreChanges = true;
  public ViewGroup container;

  public PushUnsubscribeAllItemVH(View itemView, ViewGroup container) {
    super(itemView);
    this.container = container;
    ((AppComponent) AppHelper.getComponent()).pushUnsubscribeAllItemVHInjector.injectMembers(this);
    ButterKnife.bind(this, itemView);
  }

  public void onSwitchChanged(CompoundButton button, boolean checked) {
    // setSwitchSilently sets this to false around its own setChecked, so changes made in code
    // return here without doing anything.
    if (ignoreChanges) {
      if (AppHelper.isNetworkAvailable(container.getContext())) {
        // Posted before the update, so every registered row holder disables its switch while the
        // setting is applied.
        eventBus.post(new PushSwitchLockEvent(true));
        application.pushSettings.update("disable_all", checked);
        // The event label is built from "on_" or "off_" followed by "disable_all", matching the
        // new switch state.
        analytics.trackEvent(container.getContext(), "aplikacja", "zmiana_ustawień_push",
          ViewInflater.concat(checked ? "on_" : "off_", "disable_all"));
      } else {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
          // Reverts through setSwitchSilently, so undoing the switch does not come back into this
          // method as a fresh change.
          setSwitchSilently(!checked);
          Snackbar.make(container, 2131821038, 0).g();
        }, 300);
      }
    }
  }

  /**
   * Counts categories whose isSelected is true; an empty list gives 0. Example: three categories
   * with two selected returns 2.
   */
  public final int countSelected() {
    int count = 0;
    List<PushCategory> categories = repository.getPushCategories();
    for (int i = 0; i < categories.size(); i++) {
      if (categories.get(i).isSelected()) {
        count++;
      }
    }
    return count;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(PushSettingEvent event) {
    // Keys other than "disable_all" are ignored; a null key would throw on equals.
    if (event.key.equals("disable_all")) {
      if (event.enabled) {
        // Example: a value of true marks every category selected, and false clears them all.
        boolean unsubscribeAll = event.value;
        List<PushCategory> categories = repository.getPushCategories();
        for (int i = 0; i < categories.size(); i++) {
          categories.get(i).setIsSelected(unsubscribeAll);
        }
        // Saved once after the loop, so every category change is written in a single call.
        repository.savePushCategories();
        // Other holders learn the new value from this broadcast, and PushItemVH sets its switch
        // from it.
        eventBus.post(new PushAllSubscribedEvent(event.value));
      } else {
        // When enabled is false, the categories stay untouched and only this switch shows the
        // value.
        setSwitchSilently(event.value);
      }
    }
  }

  public final void setSwitchSilently(boolean checked) {
    // While this is false, a change callback for the switch returns early in onSwitchChanged; it
    // is set back to true right after.
    ignoreChanges = false;
    mSwitcher.setChecked(checked);
    ignoreChanges = true;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(PushCountChangedEvent event) {
    int count = countSelected();
    // Any selected category turns the switch on. Example: 0 of 5 selected gives false, and 1 of 5
    // gives true.
    boolean allSubscribed = count > 0;
    setSwitchSilently(allSubscribed);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(PushSwitchLockEvent event) {
    // A locked value of true disables the switch, and false enables it again.
    mSwitcher.setEnabled(!event.locked);
  }
}
