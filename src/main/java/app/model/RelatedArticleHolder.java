/*
 * Carries one RelatedArticle in a final field set by the constructor.
 */
package app.model;

import pl.evdedex.plotek.model.RelatedArticle;

public final class RelatedArticleHolder {
    public final RelatedArticle article;

    public RelatedArticleHolder(RelatedArticle relatedArticle) {
        article = relatedArticle;
    }
}
