/*
 * Plain holder for five article-related values: a type, an article id, a section id, a source and
 * a push flag. The Parcel reader assigns the public fields directly on an instance made with the
 * no-argument constructor.
 */
package pl.evdedex.plotek.model;

import org.parceler.Parcel;

@Parcel
public class ArticleConfig {
    public String articleId;
    public int articleType;
    public String sectionId;
    public String source;
    public boolean fromPush;

    public String getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getSectionId() {
        return sectionId;
    }

    public boolean isFromPush() {
        return fromPush;
    }

    public ArticleConfig() {
    }

    public String getSource() {
        return source;
    }

    /**
     * Arguments come in a different order from the fields. sectionId comes before articleId, and
     * both are Strings, so swapped arguments still compile.
     */
    public ArticleConfig(int articleType,
                         String sectionId,
                         String articleId,
                         boolean fromPush,
                         String source) {
        this.articleType = articleType;
        this.sectionId = sectionId;
        this.articleId = articleId;
        this.fromPush = fromPush;
        this.source = source;
    }
}
