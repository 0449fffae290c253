/*
 * Lets a SummaryItem travel in an Android Parcel. The static write emits an identity key and, for
 * an object not seen before, its six values; the static read rebuilds the object from that same
 * sequence. An IdentityCollection created on each writeToParcel call tracks which objects have
 * already been written, so a repeated reference costs only its key.
 */
package pl.evdedex.plotek.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class SummaryItem$$Parcelable implements Parcelable, ParcelWrapper {
    private SummaryItem summaryItem$$0;

    public SummaryItem$$Parcelable(SummaryItem summaryItem) {
        summaryItem$$0 = summaryItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(summaryItem$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Example: one SummaryItem written twice through one collection gives key, xx, specialType,
     * articleType, sectionId, title, url, and then the key again with nothing after it.
     */
    public static void write(SummaryItem summaryItem, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(summaryItem);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(summaryItem));
            parcel.writeString(summaryItem.getXx());
            parcel.writeInt(summaryItem.getSpecialType());
            parcel.writeInt(summaryItem.getArticleType());
            parcel.writeString(summaryItem.getSectionId());
            parcel.writeString(summaryItem.getTitle());
            parcel.writeString(summaryItem.getUrl());
        }
    }

    @Override
    public SummaryItem getParcel() {
        return summaryItem$$0;
    }

    public static SummaryItem read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        // A key already in the collection returns the earlier instance; a key that is still only
        // reserved points at an object not finished yet and ends reading with
        // ParcelerRuntimeException.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SummaryItem) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();

        SummaryItem summaryItem = new SummaryItem();
        // The object is registered under the reserved key before its values are read; registration
        // under the identity from the parcel follows after all six setters.
        identityCollection.put(key, summaryItem);
        // The order must match write exactly: a String, two ints, then three Strings. Changing one
        // side alone misreads everything after the change.
        summaryItem.setXx(parcel.readString());
        summaryItem.setSpecialType(parcel.readInt());
        summaryItem.setArticleType(parcel.readInt());
        summaryItem.setSectionId(parcel.readString());
        summaryItem.setTitle(parcel.readString());
        summaryItem.setUrl(parcel.readString());
        identityCollection.put(identity, summaryItem);
        return summaryItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field when unparceling; the argument goes to
     * ModelParcelableCreator unchanged.
     */
    public static final Parcelable.Creator<SummaryItem$$Parcelable> CREATOR = new ModelParcelableCreator(29);
}
