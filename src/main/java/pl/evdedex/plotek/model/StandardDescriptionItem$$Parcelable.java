/*
 * Writes a StandardDescriptionItem into an Android Parcel as its identity key followed by title
 * and description, and reads it back in that order with Parceler's IdentityCollection. If the same
 * item is written twice in one parcel, the first time gives its key and both strings and the
 * second gives only the key. read then returns one shared instance for both.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for StandardDescriptionItem. read takes the fields in the order write puts
 * them; an instance already written to the same parcel is written again only as its identity.
 */
public class StandardDescriptionItem$$Parcelable implements Parcelable, ParcelWrapper<StandardDescriptionItem> {
    /**
     * Android finds this static field by name when it rebuilds the wrapper from a parcel.
     */
    public static final Parcelable.Creator<StandardDescriptionItem$$Parcelable> CREATOR = new ModelParcelableCreator(0);
    private StandardDescriptionItem standardDescriptionItem$$0;

    public StandardDescriptionItem$$Parcelable(StandardDescriptionItem standardDescriptionItem) {
        this.standardDescriptionItem$$0 = standardDescriptionItem;
    }

    @Override
    public StandardDescriptionItem getParcel() {
        return standardDescriptionItem$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map for each top-level write, so repeats are tracked within this parcel
        // only.
        write(standardDescriptionItem$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(StandardDescriptionItem standardDescriptionItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means not yet written in this parcel. Any other key is written alone as a
        // back-reference.
        int identity = identityMap.getKey(standardDescriptionItem);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(standardDescriptionItem));
        // A null string is written as null and comes back as null from readString.
        parcel.writeString(standardDescriptionItem.title);
        parcel.writeString(standardDescriptionItem.description);
    }

    public static StandardDescriptionItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already read from this parcel returns the instance built for it.
        if (identityMap.containsKey(identity)) {
            // A slot that is reserved but not yet filled cannot be resolved, so read throws
            // instead of returning an unfinished object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StandardDescriptionItem) identityMap.get(identity);
        }
        // The slot is reserved and filled before the strings are read, which keeps the reader's
        // keys in step with the order the writer used.
        int reserved = identityMap.reserve();
        StandardDescriptionItem standardDescriptionItem = new StandardDescriptionItem();
        identityMap.put(reserved, standardDescriptionItem);
        standardDescriptionItem.title = parcel.readString();
        standardDescriptionItem.description = parcel.readString();
        // Registers the item under the key from the parcel for later references to it.
        identityMap.put(identity, standardDescriptionItem);
        return standardDescriptionItem;
    }
}
