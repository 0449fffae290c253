package app.ui;

import android.text.Layout;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import app.article.ArticleBaseFragment;

import pl.evdedex.plotek.view.GalleryActivity;

/**
 * Pre-draw callbacks chosen by kind. Kinds 0 and 1: a gallery title (0) or description (1) that its
 * line limit cuts short makes the details panel expandable (the flags the details tap checks). Kind 3: once the article header of the entry the list opened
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
            case 0:
            case 1: {
                GalleryActivity activity = (GalleryActivity) owner;
                TextView text = kind == 0 ? activity.photoTitle : activity.photoDescription;
                Layout layout = text.getLayout();
                boolean cut = layout != null && layout.getLineCount() > 0
                        && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
                if (kind == 0) {
                    activity.controlsHidden = cut;
                } else {
                    activity.scrolled = cut;
                }
                return true;
            }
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
