/*
 * Holds one string used two ways: apply_2 is true when its String argument contains it, and
 * execute sets bookmarked on the first Article2 whose articleId equals it.
 */
package org.acra.collector;

import io.realm.Realm;

import pl.evdedex.plotek.model.realm.Article2;
import pl.evdedex.plotek.notification.NotificationReceiver;

public final class e_2 implements wh.g_2, Realm.Transaction {
    public final String a;

    public e_2(String str) {
        this.a = str;
    }

    @Override
    public final boolean apply_2(Object obj) {
        return ((String) obj).contains(this.a);
    }

    @Override
    public final void execute(Realm realm) {
        int i = NotificationReceiver.DEFAULT_FLAGS;
        Article2 article2 = (Article2) realm.where(Article2.class).equalTo("articleId", this.a).findFirst();
        // When no article matches, the Realm is left unchanged.
        if (article2 != null) {
            article2.setBookmarked(true);
        }
    }
}
