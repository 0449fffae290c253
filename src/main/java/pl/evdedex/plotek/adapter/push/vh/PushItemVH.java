/*
 * Row holder with a name, description and switch, kept in step with push settings through EventBus
 * events. A PushAllSubscribedEvent sets the switch's checked state to the event's enabled flag,
 * and a PushSwitchLockEvent disables the switch while a change is locked. The injected fields are
 * public, for setting from outside.
 */
package pl.evdedex.plotek.adapter.push.vh;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import core.app.shared.events.PushAllSubscribedEvent;
import core.app.shared.events.PushSettingEvent;
import core.app.shared.events.PushSwitchLockEvent;
import core.app.shared.managers.UserSettings;

import org.greenrobot.eventbus.ThreadMode;

public class PushItemVH extends RecyclerView.ViewHolder {
  @Inject public UserSettings repository;

  @Inject public EventBus eventBus;

  @BindView(pl.evdedex.plotek.R.id.name) public TextView mName;
  @BindView(pl.evdedex.plotek.R.id.description) public TextView mDescription;
  @BindView(pl.evdedex.plotek.R.id.switcher) public SwitchCompat mSwitcher;

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(PushSettingEvent event) {
    String key = event.key;
    throw null;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(PushAllSubscribedEvent event) {
    // The switch follows the event flag: for example, enabled false unchecks it.
    mSwitcher.setChecked(event.enabled);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(PushSwitchLockEvent event) {
    // A locked value of true disables the switch; false enables it again.
    mSwitcher.setEnabled(!event.locked);
  }

  protected PushItemVH() {
    super(null);
  }
}
