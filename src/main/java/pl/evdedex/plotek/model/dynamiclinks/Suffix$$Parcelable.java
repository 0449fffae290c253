/*
 * Carries a Suffix through an Android Parcel for Parceler: write puts an int id and then the
 * option string, and read takes the same two values in that order. Within one pass, an id read
 * twice yields the same Suffix instance.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

/**
 * Parcel wrapper for Suffix. read takes the fields in the order write puts them; an instance
 * already written to the same parcel is written again only as its identity.
 */
public class Suffix$$Parcelable implements Parcelable, ParcelWrapper<Suffix> {
    public static final Parcelable.Creator<Suffix$$Parcelable> CREATOR = new ModelParcelableCreator(19);
    private Suffix suffix$$0;

    public Suffix$$Parcelable(Suffix suffix) {
        this.suffix$$0 = suffix;
    }

    @Override
    public Suffix getParcel() {
        return suffix$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(suffix$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(Suffix suffix, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Any value other than -1 is the id this instance was given earlier in the same write.
        int identity = identityMap.getKey(suffix);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(suffix));
        // option is the only field. A null option is written and read back as null.
        parcel.writeString(suffix.option);
    }

    public static Suffix read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // This is a repeated id, so the instance built earlier in this pass is returned.
            return (Suffix) identityMap.get(identity);
        }
        // The slot is reserved and filled before option is read. The object is filed under the
        // parcel's id only after that.
        int reserved = identityMap.reserve();
        Suffix suffix = new Suffix();
        identityMap.put(reserved, suffix);
        suffix.option = parcel.readString();
        identityMap.put(identity, suffix);
        return suffix;
    }
}
