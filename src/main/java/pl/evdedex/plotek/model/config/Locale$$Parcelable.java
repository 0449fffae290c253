/*
 * Carries a Locale, which has no fields, through an Android Parcel for Parceler: write puts just
 * the int id and read takes just that int. Each unseen id still yields a new Locale, and an id met
 * again in the same pass gives back the same instance.
 */
package pl.evdedex.plotek.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

/**
 * Parcel wrapper for Locale. read takes the fields in the order write puts them; an instance
 * already written to the same parcel is written again only as its identity.
 */
public class Locale$$Parcelable implements Parcelable, ParcelWrapper<Locale> {
    public static final Parcelable.Creator<Locale$$Parcelable> CREATOR = new ModelParcelableCreator(9);
    private Locale locale$$0;

    public Locale$$Parcelable(Locale locale) {
        this.locale$$0 = locale;
    }

    @Override
    public Locale getParcel() {
        return locale$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The IdentityCollection is fresh for each call, so ids are numbered anew for this write.
        write(locale$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(Locale locale, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(locale);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Nothing follows the id. read must take nothing more, or the values after it in the
        // parcel would be misread.
        parcel.writeInt(identityMap.put(locale));
    }

    public static Locale read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Locale) identityMap.get(identity);
        }
        int reserved = identityMap.reserve();
        Locale locale = new Locale();
        // The reserved slot is filled and the id filed straight away, since there are no fields to
        // read in between.
        identityMap.put(reserved, locale);
        identityMap.put(identity, locale);
        return locale;
    }
}
