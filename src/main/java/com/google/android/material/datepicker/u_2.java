/*
 * Routes the clicks of several screens through one listener: the constructor stores a target and
 * an int, and onClick switches on the int, casts the target to the type that case expects and acts
 * on it. The target's type must match the int, or the cast throws ClassCastException. Any value
 * without its own case reaches the default, which treats the target as a PhotoStoryActivity.
 */
package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import about.AboutState;

import app.analytics.PageViewTracker;
import app.article.ShareSheetFragment;
import app.article.holder.NextArticleViewHolder;
import app.consent.ConsentPrefsData;
import app.core2.CommentsSortMenuListener;
import app.ui.feed.MainTopicViewHolder;
import app.ui.feed.SummaryViewHolder;
import app.ui.holders.ArticleViewHolder;
import app.ui.holders.OrderViewHolder;
import app.ui.settings.TextViewHolder;

import events.NextArticleEvent;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.SplashActivity;
import pl.evdedex.plotek.view.PhotoStoryActivity;
import pl.evdedex.plotek.view.ui.layout.LayoutDaySummaryLiveStream;
import pl.evdedex.rodolib.v3.RodoIntent;

/**
 * Click listeners of several screens, merged into one class; the int picks which one runs.
 */
public final class u_2 implements View.OnClickListener {
    /**
     * Target of the click; its runtime type depends on b, for example a View for 17 and an
     * OrderViewHolder for 21.
     */
    public final Object a;
    public final int b;

    public u_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View v) {
        switch (b) {
            case 16:
                ((SplashActivity) a).onSkipClick(v);
                return;
            case 17: {
                // The consent row of the about screen opens the consent screen again.
                ConsentPrefsData data = new ConsentPrefsData();
                data.context = ((View) a).getContext();
                data.value = "YOUR_CONSENT_APP_ID";
                data.context.startActivity(new RodoIntent(data));
                return;
            }
            case 18:
                // Taps on the about text are counted; the licences row reads the count.
                ((TextViewHolder) a).menuState.position++;
                return;
            case 19:
                ((NextArticleViewHolder) a).eventBus.post(new NextArticleEvent());
                return;
            // The holder's context must be an Activity, since it is cast to one and finished.
            case 20:
                ((Activity) ((ArticleViewHolder) a).context).finish();
                return;
            case 21: {
                OrderViewHolder h = (OrderViewHolder) a;
                // Item ids 1 and 2, which also set their order, are the two comment orders; the
                // listener gets the data source, the currently stored order and the context.
                PopupMenu menu = new PopupMenu(h.context, h.orderLabel);
                menu.getMenu().add(0, 1, 1, h.context.getString(R.string.comments_order_newest));
                menu.getMenu().add(0, 2, 2, h.context.getString(R.string.comments_order_most_popular));
                menu.setOnMenuItemClickListener(new CommentsSortMenuListener(h.dataSource, h.orderStore.getCommentsOrder(), h.context));
                menu.show();
                return;
            }
            case 22: {
                // Expands the day summary to its full height, or collapses it back.
                SummaryViewHolder h = (SummaryViewHolder) a;
                PageViewTracker.sendEvent(h.context, "indeks", "rozwiń_skrót_dnia", null);
                LayoutDaySummaryLiveStream layout = h.summaryLayout;
                View content = layout.summaryContainer;
                boolean expand = !layout.expanded;
                // The collapsed height is recorded only when expanding, because once expanded the
                // container's height is its full height; a container 300 px tall is saved as 300
                // and set back to 300 on the next tap.
                if (expand) {
                    layout.collapsedHeight = content.getHeight();
                }
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, letting the container grow to its
                // whole content; requestLayout below makes the new height take effect.
                content.getLayoutParams().height = expand ? -2 : layout.collapsedHeight;
                layout.expanded = expand;
                content.requestLayout();
                return;
            }
            case 23:
                PageViewTracker.sendEvent(((MainTopicViewHolder) a).activity, "indeks", "tap_ikona_daty_publikacji", null);
                return;
            // Any b not listed above lands here, so a must then be a PhotoStoryActivity; the share
            // sheet gets its entry and the argument 1.
            default: {
                PhotoStoryActivity activity = (PhotoStoryActivity) a;
                ShareSheetFragment.newInstance(activity.entryItem, 1).show(activity.getSupportFragmentManager(), null);
            }
        }
    }
}
