package androidx.recyclerview.widget;

import app.article.ArticleBaseFragment;

/**
 * Scroll listener of the article list: the comments button hides while scrolling down and comes
 * back on scrolling up.
 */
public final class c0_2 extends RecyclerView.OnScrollListener {
    public final Object a;
    public final int b;

    public c0_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ArticleBaseFragment fragment = (ArticleBaseFragment) a;
        if (fragment.commentsFab == null) {
            return;
        }
        if (dy > 0) {
            fragment.commentsFab.hide();
        } else if (dy < 0) {
            fragment.commentsFab.show();
        }
    }
}
