/*
 * Keeps the main tab bar, view pager and screen tracking in step: selecting a tab moves the pager
 * and may track a screen view, and reselecting posts a CategoryReselectedEvent.
 */
package app.callbacks;

import app.model.CategoryReselectedEvent;

import pl.evdedex.plotek.view.MainActivity;

import com.google.android.material.tabs.TabLayout;

public final class MainTabListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public MainTabListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Concatenating with "" turns a null tab text into the string "null".
        this.activity.eventBus.post(new CategoryReselectedEvent("" + tab.getText()));
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.viewPager.setCurrentItem(tab.getPosition());
        MainActivity mainActivity = this.activity;
        // Tracking is skipped when the selected position already equals currentTabIndex.
        if (mainActivity.currentTabIndex != tab.getPosition()) {
            mainActivity.currentTabIndex = tab.getPosition();
            mainActivity.trackScreenView(false);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
