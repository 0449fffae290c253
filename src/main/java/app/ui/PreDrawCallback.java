package app.ui;

import android.view.ViewTreeObserver;

import androidx.core.app.ActivityCompat;

import app.article.ArticleBaseFragment;

/**
 * Pre-draw callbacks chosen by kind. Kind 3: once the article header of the entry the list opened
 * with is laid out, the activity's postponed shared element transition is started; the callback
 * removes itself.
 */
public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final Object owner;
    public final int kind;

    public PreDrawCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        switch (kind) {
            case 3:
                ArticleBaseFragment fragment = (ArticleBaseFragment) owner;
                fragment.photoInfoLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                if (fragment.getActivity() != null) {
                    ActivityCompat.startPostponedEnterTransition(fragment.getActivity());
                }
                return true;
            default:
                return true;
        }
    }
}
