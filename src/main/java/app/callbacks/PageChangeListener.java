/*
 * ViewPager page listener shared by four activities and BounceBackViewPager; the mode picks which
 * overload receives each callback by casting target. Page selection updates selection state and
 * tracking in the gallery, article pager and photo story, and expands MainActivity's app bar. The
 * bounce-back pager forwards every callback to its own pageListener and records scroll values
 * before invalidating its children. The activities ignore most scroll and state callbacks.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

import pl.evdedex.plotek.adapter.gallery.GalleryThumbnailsAdapter;

import androidx.viewpager.widget.ViewPager;

import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ArticlesDetailsContainerActivity;
import pl.evdedex.plotek.view.GalleryActivity;
import pl.evdedex.plotek.view.MainActivity;
import pl.evdedex.plotek.view.PhotoStoryActivity;
import pl.evdedex.plotek.view.ui.widget.BounceBackViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * 0 means ArticlesDetailsContainerActivity, 1 GalleryActivity, 2 MainActivity, 3
     * PhotoStoryActivity, and any other value BounceBackViewPager. mode must match target's real
     * class or the cast throws ClassCastException. It is not final, so changing it reroutes later
     * callbacks.
     */
    public int mode;
    public final KeyEvent.Callback target;

    public PageChangeListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 4 falls into the default branch, which treats target as the BounceBackViewPager.
     */
    public PageChangeListener(BounceBackViewPager viewPager) {
        this(viewPager, 4);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

        switch (mode) {

            // The overloads take the offset before the position, so arguments are reordered here:
            // i is the position, v the fractional offset and i2 the offset in pixels.
            case 0: onPageScrolled((ArticlesDetailsContainerActivity) target, v, i, i2); break;
            case 1: onPageScrolled((GalleryActivity) target, v, i, i2); break;
            case 2: onPageScrolled((MainActivity) target, v, i, i2); break;
            case 3: onPageScrolled((PhotoStoryActivity) target, v, i, i2); break;
            default: onPageScrolled((BounceBackViewPager) target, v, i, i2); break;
        }
    }

    @Override
    public void onPageSelected(int position) {

        switch (mode) {

            case 0: onPageSelected((ArticlesDetailsContainerActivity) target, position); break;
            case 1: onPageSelected((GalleryActivity) target, position); break;
            case 2: onPageSelected((MainActivity) target, position); break;
            case 3: onPageSelected((PhotoStoryActivity) target, position); break;
            default: onPageSelected((BounceBackViewPager) target, position); break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

        switch (mode) {

            case 0: onPageScrollStateChanged((ArticlesDetailsContainerActivity) target, state); break;
            case 1: onPageScrollStateChanged((GalleryActivity) target, state); break;
            case 2: onPageScrollStateChanged((MainActivity) target, state); break;
            case 3: onPageScrollStateChanged((PhotoStoryActivity) target, state); break;
            default: onPageScrollStateChanged((BounceBackViewPager) target, state); break;
        }
    }

    private void onPageScrolled(BounceBackViewPager viewPager, float v, int i, int i2) {
        if (viewPager.pageListener != null)
            viewPager.pageListener.onPageScrolled(i, v, i2);

        // scrollPosition and lastPosition both get the current position and scrollOffset gets the
        // fraction; every child is then invalidated so each redraws on this scroll step.
        viewPager.scrollPosition = i;
        viewPager.scrollOffset = v;
        viewPager.lastPosition = i;
        for (int j = 0; j < viewPager.getChildCount(); ++j) {
            View view = viewPager.getChildAt(j);
            view.invalidate();
        }
    }

    private void onPageSelected(BounceBackViewPager target, int position) {
        // The pager's own pageListener, if set, receives each callback, so outside listeners still
        // see the same events.
        if (target.pageListener != null)
            target.pageListener.onPageSelected(position);
    }

    private void onPageScrollStateChanged(BounceBackViewPager target, int state) {
        if (target.pageListener != null)
            target.pageListener.onPageScrollStateChanged(state);

        // State 0 is ViewPager.SCROLL_STATE_IDLE, so the offset returns to 0 once scrolling stops.
        if (state == 0)
            target.scrollOffset = 0;
    }

    private void onPageSelected(MainActivity target, int position) {
        // Every page change re-expands the app bar with animation.
        target.appBar.setExpanded(true, true);
    }

    private void onPageScrolled(MainActivity target, float v, int i, int i2) {
        // no-op
    }

    private void onPageScrollStateChanged(MainActivity target, int state) {
        // no-op
    }

    private void onPageSelected(ArticlesDetailsContainerActivity target, int position) {
        target.currentPosition = position;

        ArrayList<EntryItem> entries = target.entries;

        final EntryItem item = entries.get(position);

        // Pages of article type 1001 skip open tracking and leave relatedArticle unchanged.
        if (item.getArticleType() != 1001) {
            target.trackArticleOpen(item);
            target.relatedArticle = RelatedArticle.convertEntryItemToRelatedArticle(item);
        }

        // Prefetch trigger: with 10 entries the threshold is 7, so selecting position 7, 8 or 9
        // calls fetchArticles once. loadingMore blocks repeats while it is set, and lists of 3 or
        // fewer entries never trigger it, since their threshold is 0 or less.
        if (!target.loadingMore) {
            final int threshold = entries.size() - 3;

            if (threshold > 0 && position >= threshold) {
                target.loadingMore = true;
                target.fetchArticles();
            }
        }

        // preparePage runs for every selection, whatever the article type or fetch state.
        target.preparePage(position);
    }

    private void onPageScrolled(ArticlesDetailsContainerActivity target, float v, int i, int i2) {
        target.source = "swipe";
    }

    private void onPageScrollStateChanged(ArticlesDetailsContainerActivity target, int state) {
        // no-op
    }

    private void onPageSelected(PhotoStoryActivity target, int position) {

        // trackSlideView runs only when position differs from the stored currentSlide.
        final boolean isDifferentSlideSelected = target.currentSlide != position;
        if (isDifferentSlideSelected) {
            target.currentSlide = position;
            target.trackSlideView();
        }

        // Numbering is 1-based: position 0 of 12 slides gives the title Slajd 1 z 12.
        final String slideSequenceNumberString = Integer.toString(position + 1);
        final int slideCount = target.slideCount;

        target.toolbar.setTitle("Slajd " + slideSequenceNumberString + " z " + slideCount);
    }

    private void onPageScrolled(PhotoStoryActivity target, float v, int i, int i2) {
        // no-op
    }

    private void onPageScrollStateChanged(PhotoStoryActivity target, int state) {
        // no op
    }

    private void onPageSelected(GalleryActivity target, int position) {

        // trackScreenView runs only when the position differs from selectedIndex.
        if (target.selectedIndex != position) {
            target.selectedIndex = position;
            target.trackScreenView();
        }

        // The item is cast to ArticleImage, and its info is shown on every selection, even when
        // the index is unchanged.
        target.showImageInfo((ArticleImage) target.images.get(position));

        // Update the miniature list: unmark the previous image and mark the selected one.
        if (!target.singleImageMode) {
            // Both the old and new thumbnails are notified, with selectedPosition updated between
            // the two calls, so each rebinds with its own selected state.
            GalleryThumbnailsAdapter adapter = target.miniatureAdapter;
            int previousPosition = adapter.selectedPosition;
            adapter.notifyItemChanged(previousPosition);

            int newPosition = position;
            adapter.selectedPosition = newPosition;
            adapter.notifyItemChanged(newPosition);

            // scrollToPosition brings the selected thumbnail into view without animation.
            target.layoutManager.scrollToPosition(position);
        }
    }

    private void onPageScrolled(GalleryActivity target, float v, int i, int i2) {
        // no-op
    }

    private void onPageScrollStateChanged(GalleryActivity target, int state) {
        // no-op
    }
}
