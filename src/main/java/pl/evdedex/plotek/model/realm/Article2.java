/*
 * Holds an article's title, summary, integer article type, section id, long date and bookmark flag
 * as a Realm object. The six-argument constructor fills every field through the setters; the
 * no-argument one leaves them at Java defaults (null, 0, false).
 */
package pl.evdedex.plotek.model.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Article2 extends RealmObject {

    public String title;
    public String summary;
    public int articleType;

    public String sectionId;

    /**
     * summary and bookmarked have no realmGet$/realmSet$ pair, so their accessors and the
     * constructor read and write those fields directly.
     */
    public String getSummary() {
        return summary;
    }

    public long date;

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }


    public boolean bookmarked;

    /**
     * The instanceof check means a plain instance made with new skips the call to a(); only a
     * RealmObjectProxy subclass instance runs it.
     */
    public Article2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public Article2(int articleType, String sectionId, String summary, String title, long date, boolean bookmarked) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        realmSet$articleType(articleType);
        realmSet$sectionId(sectionId);
        setSummary(summary);
        realmSet$title(title);
        realmSet$date(date);
        setBookmarked(bookmarked);
    }

    public int realmGet$articleType() {
        return articleType;
    }

    public long realmGet$date() {
        return date;
    }

    public String realmGet$sectionId() {
        return sectionId;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$articleType(int articleType) {
        this.articleType = articleType;
    }

    public void realmSet$date(long date) {
        this.date = date;
    }

    public void realmSet$sectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

}
