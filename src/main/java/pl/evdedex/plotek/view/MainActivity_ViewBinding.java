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

import e.b.b_2;
import e.b.c_2;

import pl.evdedex.plotek.view.ui.widget.HackyViewPager;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity target;
    public View pushHistoryButton;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Root container and toolbar come from different ids. The pager id matches the articles
        // container screen.
        target.mRootContainer = c_2.b(source, R.id.main_content, "field 'mRootContainer'", CoordinatorLayout.class);
        target.mAppBarLayout = c_2.b(source, 2131296720, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolbar = c_2.b(source, 2131296725, "field 'mToolbar'", Toolbar.class);
        target.mViewPager = c_2.b(source, 2131297118, "field 'mViewPager'", HackyViewPager.class);
        target.mTabsLayout = c_2.b(source, 2131296723, "field 'mTabsLayout'", TabLayout.class);
        target.mLogoIcon = c_2.b(source, 2131296719, "field 'mLogoIcon'", ImageView.class);
        target.pushHistoryBadge = c_2.b(source, 2131296863, "field 'pushHistoryBadge'", TextView.class);
        view = c_2.a(source, 2131296862, "method 'onPushHistoryClick'");
        pushHistoryButton = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                MainActivity activity = target;
                // Tracked only when the badge can be seen: at least one unread push and the badge
                // setting on.
                if (activity.unreadPushCount > 0 && activity.settings.isPushHistoryBadgeEnabled()) {
                    activity.analyticsTracker.trackAction(activity, "push_history_open_with_badge_visible");
                }
                // Push history opens on every click, whether or not the event was tracked.
                activity.startActivity(new Intent(activity, PushHistoryActivity.class));
            }
        });
    }
}
