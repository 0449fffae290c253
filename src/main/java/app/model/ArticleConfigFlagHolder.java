/*
 * Pairs a fixed ArticleConfig with a mutable enabled flag that starts false.
 */
package app.model;

import pl.evdedex.plotek.model.ArticleConfig;

public final class ArticleConfigFlagHolder {
    public boolean enabled = false;

    public final ArticleConfig config;

    public ArticleConfigFlagHolder(ArticleConfig config) {
        this.config = config;
    }
}
