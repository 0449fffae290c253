/*
 * Moves a SurveyHistory through an Android Parcel as just its id, using Parceler's
 * IdentityCollection so an instance written twice in one pass is sent once and read back as the
 * same object. writeToParcel starts a fresh IdentityCollection on each call, and read must consume
 * values in the order write produced them.
 */
package pl.evdedex.plotek.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SurveyHistory$$Parcelable implements Parcelable, ParcelWrapper<SurveyHistory> {

    public static final Parcelable.Creator<SurveyHistory$$Parcelable> CREATOR = new ParcelableCreatorByType(0);
    private SurveyHistory surveyHistory$$0;

    public static SurveyHistory read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the instance already built; if its slot is only reserved, that
        // instance is not finished yet and reading throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SurveyHistory) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SurveyHistory surveyHistory = new SurveyHistory();
        identityMap.put(reservation, surveyHistory);
        surveyHistory.realmSet$id(parcel.readLong());
        identityMap.put(identity, surveyHistory);
        return surveyHistory;
    }

    public static void write(SurveyHistory surveyHistory, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written; a new key is then stored and written
        // before the id. Otherwise only the existing key is written.
        int identity = identityMap.getKey(surveyHistory);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(surveyHistory));
            parcel.writeLong(surveyHistory.realmGet$id());
        }
    }

    public SurveyHistory$$Parcelable(SurveyHistory surveyHistory$$2) {
        this.surveyHistory$$0 = surveyHistory$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(surveyHistory$$0, parcel$$1, flags, new org.parceler.IdentityCollection());
    }

    @Override
    public SurveyHistory getParcel() {
        return surveyHistory$$0;
    }
}
