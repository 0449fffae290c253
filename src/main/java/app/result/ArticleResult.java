/*
 * Result carrier holding one loaded article next to the inherited flags.
 */
package app.result;

import pl.evdedex.plotek.model.Article;

public final class ArticleResult extends BaseResult {

    public Article article;

    /**
     * Leaves article null.
     */
    public ArticleResult(boolean success) {
        super(success);
    }

    public ArticleResult(final boolean success, final Article article) {
        super(success);
        this.article = article;
    }
}
