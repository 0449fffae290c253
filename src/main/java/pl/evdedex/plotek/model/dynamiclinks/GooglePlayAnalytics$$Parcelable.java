/*
 * Carries a GooglePlayAnalytics through an Android Parcel for Parceler. writeToParcel opens a
 * fresh IdentityCollection and calls the static write, which puts an int id and then the three
 * strings. read takes them back in the same order and keeps one instance per id within a pass.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

/**
 * Parcel wrapper for GooglePlayAnalytics. read takes the fields in the order write puts them; an instance
 * already written to the same parcel is written again only as its identity.
 */
public class GooglePlayAnalytics$$Parcelable implements Parcelable, ParcelWrapper<GooglePlayAnalytics> {
    public static final Parcelable.Creator<GooglePlayAnalytics$$Parcelable> CREATOR = new ModelParcelableCreator(15);
    private GooglePlayAnalytics googlePlayAnalytics$$0;

    public GooglePlayAnalytics$$Parcelable(GooglePlayAnalytics googlePlayAnalytics) {
        this.googlePlayAnalytics$$0 = googlePlayAnalytics;
    }

    @Override
    public GooglePlayAnalytics getParcel() {
        return googlePlayAnalytics$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(googlePlayAnalytics$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(GooglePlayAnalytics googlePlayAnalytics, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not been written yet in this pass.
        int identity = identityMap.getKey(googlePlayAnalytics);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(googlePlayAnalytics));
        // The order is utmSource, utmMedium, utmCampaign, and it must match read: swapping two
        // lines on only one side swaps the values. A null string is written and read back as null.
        parcel.writeString(googlePlayAnalytics.utmSource);
        parcel.writeString(googlePlayAnalytics.utmMedium);
        parcel.writeString(googlePlayAnalytics.utmCampaign);
    }

    public static GooglePlayAnalytics read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id already in the map returns its instance. An id still marked reserved ends reading
        // with a ParcelerRuntimeException instead.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GooglePlayAnalytics) identityMap.get(identity);
        }
        // The new object gets a reserved slot before its strings are read, and is filed under the
        // parcel's id only afterwards.
        int reserved = identityMap.reserve();
        GooglePlayAnalytics googlePlayAnalytics = new GooglePlayAnalytics();
        identityMap.put(reserved, googlePlayAnalytics);
        googlePlayAnalytics.utmSource = parcel.readString();
        googlePlayAnalytics.utmMedium = parcel.readString();
        googlePlayAnalytics.utmCampaign = parcel.readString();
        identityMap.put(identity, googlePlayAnalytics);
        return googlePlayAnalytics;
    }
}
