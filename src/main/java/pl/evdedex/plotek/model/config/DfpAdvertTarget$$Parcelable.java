/*
 * Carries a DfpAdvertTarget through an Android Parcel for the Parceler library. writeToParcel
 * opens a fresh IdentityCollection and calls the static write, which puts an int id and then key
 * and value. read takes the id first and then the two strings, so a change to one method needs the
 * same change in the other.
 */
package pl.evdedex.plotek.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

/**
 * Parcel wrapper for DfpAdvertTarget. read takes the fields in the order write puts them; an instance
 * already written to the same parcel is written again only as its identity.
 */
public class DfpAdvertTarget$$Parcelable implements Parcelable, ParcelWrapper<DfpAdvertTarget> {
    public static final Parcelable.Creator<DfpAdvertTarget$$Parcelable> CREATOR = new ModelParcelableCreator(6);
    private DfpAdvertTarget dfpAdvertTarget$$0;

    public DfpAdvertTarget$$Parcelable(DfpAdvertTarget dfpAdvertTarget) {
        this.dfpAdvertTarget$$0 = dfpAdvertTarget;
    }

    @Override
    public DfpAdvertTarget getParcel() {
        return dfpAdvertTarget$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dfpAdvertTarget$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(DfpAdvertTarget dfpAdvertTarget, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass.
        int identity = identityMap.getKey(dfpAdvertTarget);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(dfpAdvertTarget));
        // Key comes first, then value. A null string is written as null and read back as null.
        parcel.writeString(dfpAdvertTarget.key);
        parcel.writeString(dfpAdvertTarget.value);
    }

    public static DfpAdvertTarget read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // This id was already rebuilt in this pass, so the same instance is returned and
            // references that were shared when written stay shared.
            return (DfpAdvertTarget) identityMap.get(identity);
        }
        int reserved = identityMap.reserve();
        DfpAdvertTarget dfpAdvertTarget = new DfpAdvertTarget();
        identityMap.put(reserved, dfpAdvertTarget);
        dfpAdvertTarget.key = parcel.readString();
        dfpAdvertTarget.value = parcel.readString();
        // The object is filed under the id from the parcel only now, after both strings have been
        // read.
        identityMap.put(identity, dfpAdvertTarget);
        return dfpAdvertTarget;
    }
}
