/*
 * Binds the main screen's root, app bar, toolbar, pager, tabs, logo and push-history badge onto
 * the target activity, and wires a debounced push-history button. A click always opens
 * PushHistoryActivity. Before that, it logs an analytics action only when there are unread pushes
 * and the badge setting is enabled.
 */
package pl.evdedex.plotek.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.intentsoftware.addapptr.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.evdedex.plotek.view.ui.widget.HackyViewPager;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity target;
    /**
     * The button has no field on the target; only this reference and its listener keep it.
     */
    public View pushHistoryButton;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // The root uses R.id.main_content from the imported R class, while the other views use
        // literal ids; every lookup must succeed or binding fails.
        target.mRootContainer = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mRootContainer'", CoordinatorLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, 2131296720, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, 2131296725, "field 'mToolbar'", Toolbar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, 2131297118, "field 'mViewPager'", HackyViewPager.class);
        target.mTabsLayout = Utils.findRequiredViewAsType(source, 2131296723, "field 'mTabsLayout'", TabLayout.class);
        target.mLogoIcon = Utils.findRequiredViewAsType(source, 2131296719, "field 'mLogoIcon'", ImageView.class);
        target.pushHistoryBadge = Utils.findRequiredViewAsType(source, 2131296863, "field 'pushHistoryBadge'", TextView.class);
        view = Utils.findRequiredView(source, 2131296862, "method 'onPushHistoryClick'");
        pushHistoryButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                MainActivity activity = target;
                // Example: unreadPushCount 3 with the badge enabled logs the action and then opens
                // the screen; a count of 0, or a disabled badge, opens it without logging. The
                // count is checked first, so settings is read only when there are unread pushes.
                if (activity.unreadPushCount > 0 && activity.settings.isPushHistoryBadgeEnabled()) {
                    activity.analyticsTracker.trackAction(activity, "push_history_open_with_badge_visible");
                }
                activity.startActivity(new Intent(activity, PushHistoryActivity.class));
            }
        });
    }
    @Override public void unbind() {}
}
