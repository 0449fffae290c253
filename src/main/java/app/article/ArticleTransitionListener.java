/*
 * Runs a follow-up step when an article screen's transition ends. kind selects the fragment class
 * the host is cast to, and in both cases that fragment's loading item is added. For kind 0 it also
 * shows the slides-size view of the photo info layout when the entry's article type is 56 or 5.
 * The cancel, pause, resume and start callbacks do nothing.
 */
package app.article;

import android.transition.Transition;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ArticleTransitionListener implements Transition.TransitionListener {
    /**
     * With kind 0 the host must be an ArticleBaseFragment, and with any other value a
     * BaseArticleFragment; a host of the wrong class fails the cast in onTransitionEnd.
     */
    public final int kind;
    public final Fragment host;

    public ArticleTransitionListener(Fragment fragment, int listenerKind) {
        kind = listenerKind;
        host = fragment;
    }

    public final void onTransitionCancel(Transition transition) {
    }

    public final void onTransitionEnd(Transition transition) {
        // showInfo starts true and is cleared unless the article type is 56 or 5. Both paths
        // return, so this method can only make the view visible, never hide it.
        boolean showInfo = true;
        switch (kind) {
            case 0:
                ArticleBaseFragment articleBaseFragment = (ArticleBaseFragment) host;
                articleBaseFragment.addLoadingItem();
                if (!(articleBaseFragment.entryItem.getArticleType() == 56 || articleBaseFragment.entryItem.getArticleType() == 5)) {
                    showInfo = false;
                }
                if (showInfo) {
                    articleBaseFragment.photoInfoLayout.slidesSize.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                BaseArticleFragment baseArticleFragment = (BaseArticleFragment) host;
                baseArticleFragment.addLoadingItem();
                return;
        }
    }

    public final void onTransitionPause(Transition transition) {
    }

    public final void onTransitionResume(Transition transition) {
    }

    public final void onTransitionStart(Transition transition) {
    }
}
