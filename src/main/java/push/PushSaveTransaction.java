package push;

import io.realm.Realm;

import pl.evdedex.plotek.model.PushCustomData;
import pl.evdedex.plotek.model.realm.Article2;

/**
 * Keeps a push in the push history (Article2: summary holds the item id, title the text, and
 * bookmarked marks it read). Mode 0 stores a received push unread; mode 1 marks a push the app
 * was opened from as read, storing it first when it is not there yet.
 */
public final class PushSaveTransaction implements Realm.Transaction {
    public final PushCustomData push;
    public final String itemId;
    public final String text;
    public final int mode;

    public PushSaveTransaction(PushCustomData push, String itemId, String text, int mode) {
        this.push = push;
        this.itemId = itemId;
        this.text = text;
        this.mode = mode;
    }

    @Override
    public final void execute(Realm realm) {
        Article2 stored = (Article2) realm.where(Article2.class).equalTo("summary", itemId).findFirst();
        if (stored == null) {
            realm.insertOrUpdate(new Article2(push.getArticleType(), push.getSectionId(), itemId, text,
                    System.currentTimeMillis(), mode == 1));
        } else if (mode == 1) {
            stored.setBookmarked(true);
        }
    }
}
