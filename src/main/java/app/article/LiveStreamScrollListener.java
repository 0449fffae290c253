/*
 * Watches a live-stream feed's RecyclerView to drive a new-article toast, report reaching the top
 * and pass video playback from item to item on phones. Scroll deltas show or hide the toast. When
 * scrolling settles, the first visible positions decide whether to hide the toast and mark it
 * read, and whether to post a ScrollToTopEvent. On phones, each scroll step compares the first
 * fully visible position with previousPosition, releases the old item's video resources and may
 * start autoplay on the new one.
 */
package app.article;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.model.ScrollToTopEvent;
import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ui.layout.LayoutCompactVideoLiveStream;
import pl.evdedex.plotek.view.ui.layout.LayoutLifeStyleLiveStream;
import pl.evdedex.plotek.view.ui.layout.LayoutVideoLiveStream;
import ui.VideoEntryViewHolder;
import app.core2.NetworkUtils;
import app.ui.feed.EntryViewHolder;
import app.ui.feed.VideoViewHolder;

public final class LiveStreamScrollListener extends RecyclerView.OnScrollListener {

    public final BaseLiveStreamFragment fragment;
    public final int scrollThreshold;
    /**
     * Position of the item whose video was last handled; -1 means none yet, so the first change
     * finds no view to release.
     */
    public int previousPosition = -1;
    /**
     * Running sum of vertical scroll deltas, reset to zero once it passes one screen height.
     */
    public int scrolledDistance;

    public LiveStreamScrollListener(BaseLiveStreamFragment fragment) {
        this.fragment = fragment;
        scrollThreshold = PlotekApplication.screenHeight;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int firstVisibleItem, firstCompletelyVisibleItem;

            // Tablets use a staggered grid and phones a linear list, so the layout manager is cast
            // according to this flag.
            if (fragment.isTablet) {
                firstVisibleItem = 0;
                try {
                    // Passing null lets the manager allocate the per-span array, and index 0 reads
                    // the first span only.
                    int firstVisible = ((StaggeredGridLayoutManager) fragment.layoutManager).findFirstVisibleItemPositions(null)[0];
                    firstCompletelyVisibleItem = ((StaggeredGridLayoutManager) fragment.layoutManager).findFirstCompletelyVisibleItemPositions(null)[0];
                    // Set only after both lookups succeed, so a NullPointerException leaves both
                    // positions at 0, which then hides the toast and posts the scroll-to-top
                    // event.
                    firstVisibleItem = firstVisible;
                } catch (NullPointerException e) {
                    firstCompletelyVisibleItem = 0;
                }
            } else {
                firstVisibleItem = ((LinearLayoutManager) fragment.layoutManager).findFirstVisibleItemPosition();
                firstCompletelyVisibleItem = ((LinearLayoutManager) fragment.layoutManager).findFirstCompletelyVisibleItemPosition();
            }

            // The <= 0 test also accepts NO_POSITION (-1), which the manager returns when no item
            // is laid out.
            if (fragment.newArticleToast.isShown() && firstVisibleItem <= 0) {
                fragment.newArticleToast.hide();
                fragment.newArticleToast.setRead(true);
            }
            // Fires only when item 0 is fully in view, not when it is only partly visible.
            if (firstCompletelyVisibleItem == 0) {
                fragment.eventBus.post(new ScrollToTopEvent());
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // While the toast animates, scroll direction is ignored; otherwise positive dy (moving
        // down the list) hides it and negative dy (moving back up) shows it.
        if (!fragment.newArticleToast.isAnimating) {
            if (dy > 0 && fragment.newArticleToast.isShown())
                fragment.newArticleToast.hide();
            if (dy < 0 && !fragment.newArticleToast.isShown())
                fragment.newArticleToast.show();
        }

        scrolledDistance += dy;
        if (scrolledDistance > scrollThreshold)
            scrolledDistance = 0;

        if (fragment.isNotTablet) {
            int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) fragment.layoutManager).findFirstCompletelyVisibleItemPosition();

            // Acting only when the fully visible position changes makes each hand-off happen once.
            // For example, moving from 3 to 4 releases the view at 3, may start the view at 4 and
            // stores 4, and further scrolling within item 4 does nothing. If the old item's view
            // is already gone, findViewByPosition returns null and no release branch runs.
            if (firstCompletelyVisibleItemPosition != RecyclerView.NO_POSITION && firstCompletelyVisibleItemPosition != previousPosition) {
                View pendingView = fragment.layoutManager.findViewByPosition(previousPosition);

                /* release previous video view */
                if (pendingView instanceof LayoutVideoLiveStream) {
                    // Each layout type pairs with its own holder class, so the cast follows the
                    // instanceof check.
                    EntryViewHolder pendingViewHolder = (EntryViewHolder) recyclerView.getChildViewHolder(pendingView);
                    pendingViewHolder.cancelPending();
                } else if (pendingView instanceof LayoutCompactVideoLiveStream) {
                    VideoEntryViewHolder pendingViewHolder = (VideoEntryViewHolder) recyclerView.getChildViewHolder(pendingView);
                    if (pendingViewHolder.dataSource.isRegistered(pendingViewHolder))
                        pendingViewHolder.dataSource.unregister(pendingViewHolder);
                } else if (pendingView instanceof LayoutLifeStyleLiveStream) {
                    VideoViewHolder pendingViewHolder = (VideoViewHolder) recyclerView.getChildViewHolder(pendingView);
                    if (pendingViewHolder.eventBus.isRegistered(pendingViewHolder))
                        pendingViewHolder.eventBus.unregister(pendingViewHolder);
                    // Removing all callbacks and nulling the handler keeps queued video work from
                    // running for an item that has scrolled away.
                    if (pendingViewHolder.videoHandler != null) {
                        pendingViewHolder.videoHandler.removeCallbacksAndMessages(null);
                        pendingViewHolder.videoHandler = null;
                    }
                }

                final View currentView = fragment.layoutManager.findViewByPosition(firstCompletelyVisibleItemPosition);

                /* start video for the new position */
                if (currentView instanceof LayoutVideoLiveStream) {
                    final EntryViewHolder viewHolder = (EntryViewHolder) recyclerView.getChildViewHolder(currentView);
                    // Autoplay setting 1 means Wi-Fi only, 0 means any connection, and any other
                    // value never autoplays; the item is read at the holder's adapter position.
                    if ((viewHolder.contentStore.getVideoAutoplay() == 1 && NetworkUtils.isWifiConnected(viewHolder.context)) ||
                            (viewHolder.contentStore.getVideoAutoplay() == 0 && NetworkUtils.isConnected(viewHolder.context)))
                        viewHolder.playVideo((EntryItem) viewHolder.items.get(viewHolder.getAdapterPosition()), false);
                } else if (currentView instanceof LayoutCompactVideoLiveStream) {
                    final VideoEntryViewHolder viewHolder = (VideoEntryViewHolder) recyclerView.getChildViewHolder(currentView);
                    if ((viewHolder.videoPresenter.getVideoAutoplay() == 1 && NetworkUtils.isWifiConnected(viewHolder.context)) ||
                            viewHolder.videoPresenter.getVideoAutoplay() == 0 && NetworkUtils.isConnected(viewHolder.context)) {
                        // compact items do not start playback here
                    }
                } else if (currentView instanceof LayoutLifeStyleLiveStream) {
                    final VideoViewHolder viewHolder = (VideoViewHolder) recyclerView.getChildViewHolder(currentView);
                    // Lifestyle items start only if they actually hold a video, under the same 1/0
                    // network rule.
                    if (viewHolder.isVideo &&
                            ((viewHolder.settings.getVideoAutoplay() == 1 && NetworkUtils.isWifiConnected(viewHolder.activity)) ||
                            (viewHolder.settings.getVideoAutoplay() == 0 && NetworkUtils.isConnected(viewHolder.activity))))
                        viewHolder.playVideo(false);
                }

                // Stored after the release and start so the next change releases this item.
                previousPosition = firstCompletelyVisibleItemPosition;
            }
        }
    }
}
