package tasks;

import app.article.BaseLiveStreamFragment;

/**
 * Delayed feed steps; {@code id} picks the step. 27 ends the pull-to-refresh spinner once the
 * refresh request has gone out.
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final int id;

    public DeferredAction(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        if (id == 27) {
            BaseLiveStreamFragment fragment = (BaseLiveStreamFragment) target;
            if (fragment.swipeRefreshLayout != null) {
                fragment.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }
}
