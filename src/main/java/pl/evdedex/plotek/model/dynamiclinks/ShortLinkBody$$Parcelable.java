/*
 * Wraps a ShortLinkBody so it can travel in an Android Parcel. Its two nested objects are written
 * and read through their own Parcelable helpers, which share one IdentityCollection. The identity
 * ids let an instance reached twice be stored once. write and read must visit the fields in the
 * same order: dynamicLinkInfo, then suffix.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class ShortLinkBody$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<ShortLinkBody$$Parcelable> CREATOR = new ModelParcelableCreator(16);
    private ShortLinkBody shortLinkBody$$0;

    @Override
    public ShortLinkBody getParcel() {
        return shortLinkBody$$0;
    }

    public ShortLinkBody$$Parcelable(ShortLinkBody shortLinkBody$$2) {
        this.shortLinkBody$$0 = shortLinkBody$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new IdentityCollection, so ids only match objects within
        // this one parcel write.
        write(shortLinkBody$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(ShortLinkBody shortLinkBody$$3, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass. Otherwise only its id is
        // stored. Because put runs before the nested writes, a reference back to this instance is
        // also written as just an id.
        int nextId = identityMap.getKey(shortLinkBody$$3);
        if (nextId != -1) {
            parcel.writeInt(nextId);
            return;
        }
        parcel.writeInt(identityMap.put(shortLinkBody$$3));
        DynamicLinkInfo$$Parcelable.write(shortLinkBody$$3.dynamicLinkInfo, parcel, flags, identityMap);
        Suffix$$Parcelable.write(shortLinkBody$$3.suffix, parcel, flags, identityMap);
    }

    public static ShortLinkBody read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        // A known id means this object was already read in this pass. If that id is only reserved,
        // the object is still being built, so the read is aborted.
        if (identityMap.containsKey(readInt)) {
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShortLinkBody) identityMap.get(readInt);
        } else {
            int reserve = identityMap.reserve();
            ShortLinkBody shortLinkBody$$1 = new ShortLinkBody();
            identityMap.put(reserve, shortLinkBody$$1);
            // Fields are read in the same order write stored them. Swapping these two lines would
            // give the suffix data to the DynamicLinkInfo reader.
            shortLinkBody$$1.dynamicLinkInfo = DynamicLinkInfo$$Parcelable.read(parcel, identityMap);
            shortLinkBody$$1.suffix = Suffix$$Parcelable.read(parcel, identityMap);
            identityMap.put(readInt, shortLinkBody$$1);
            return shortLinkBody$$1;
        }
    }
}
