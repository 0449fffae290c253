package app.callbacks;

import app.model.StringHolderV;

import pl.evdedex.plotek.view.MainActivity;

import wb.e_2;
import wb.h_2;

public final class MainTabListener implements e_2 {
    public final MainActivity activity;

    public MainTabListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onTabReselected(h_2 tab) {
        this.activity.eventBus.f(new StringHolderV("" + tab.c));
    }

    @Override
    public final void onTabSelected(h_2 tab) {
        this.activity.viewPager.setCurrentItem(tab.e);
        MainActivity mainActivity = this.activity;
        // A screen view is tracked only when the tab index actually changes.
        if (mainActivity.currentTabIndex != tab.e) {
            mainActivity.currentTabIndex = tab.e;
            mainActivity.trackScreenView(false);
        }
    }

    @Override
    public final void onTabUnselected(h_2 tab) {
    }
}
