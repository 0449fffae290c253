/*
 * Span lookup that sizes each grid position by the view type that PhotoArticleFragment's adapter
 * reports.
 */
package app.article;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ArticleSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final PhotoArticleFragment fragment;

    public ArticleSpanSizeLookup(PhotoArticleFragment photoArticleFragment) {
        this.fragment = photoArticleFragment;
    }

    // Listed view types take the full row of 4 spans, all others a single span.
    @Override
    public final int getSpanSize(int i) {
        // The fragment's adapter field is read on every call, so it must be set before the grid
        // measures rows; unlisted types fall to 1.
        switch (this.fragment.adapter.getItemViewType(i)) {
            case 1:
            case 2:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 25:
            case 27:
            case 28:
                return 4;
            default:
                return 1;
        }
    }
}
