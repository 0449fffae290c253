/*
 * Binds the generic RealmListConverter to ArticleImage; the raw-Class double cast satisfies the
 * constructor's Class<RealmObject> parameter.
 */
package pl.evdedex.plotek.model.realm;

import io.realm.RealmObject;

import pl.evdedex.plotek.model.ArticleImage;

public final class ArticleImageListConverter extends RealmListConverter {

    public ArticleImageListConverter() {
        super((Class<RealmObject>) (Class) ArticleImage.class);
    }
}
