/*
 * Result carrier for an article detail load, holding the article, whether it came from cache, and
 * the URL.
 */
package app.result;

import pl.evdedex.plotek.model.Article;

public final class ArticleDetailResult extends BaseResult {

    public Article article;
    public boolean fromCache;
    public String url;

    /**
     * Failure-style constructor: article and url stay null and fromCache stays false.
     */
    public ArticleDetailResult(final boolean success) {
        super(success);
    }

    public ArticleDetailResult(final boolean success, final Article article, boolean fromCache, String url) {
        super(success);
        this.article = article;
        this.fromCache = fromCache;
        this.url = url;
    }
}
