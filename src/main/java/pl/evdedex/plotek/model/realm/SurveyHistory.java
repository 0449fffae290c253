/*
 * Records a survey id as a Realm object that Parceler can carry.
 */
package pl.evdedex.plotek.model.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel
public class SurveyHistory extends RealmObject {

    public long id;

    public SurveyHistory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    /**
     * The getter, the setter and the one-argument constructor go through realmGet$id/realmSet$id
     * instead of the field, so a subclass overriding those two methods takes over storage.
     */
    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public SurveyHistory(long surveyId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        realmSet$id(surveyId);
    }

    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

}
