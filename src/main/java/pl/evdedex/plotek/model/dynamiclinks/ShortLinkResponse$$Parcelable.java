/*
 * Passes a ShortLinkResponse through an Android Parcel as an identity id followed by two strings.
 * write records the instance in the IdentityCollection before writing its fields. read builds a
 * new object only when the id is new, and otherwise returns the object it already rebuilt.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class ShortLinkResponse$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<ShortLinkResponse$$Parcelable> CREATOR = new ModelParcelableCreator(17);
    private ShortLinkResponse shortLinkResponse$$0;

    @Override
    public ShortLinkResponse getParcel() {
        return shortLinkResponse$$0;
    }

    public ShortLinkResponse$$Parcelable(ShortLinkResponse shortLinkResponse$$2) {
        this.shortLinkResponse$$0 = shortLinkResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection for each call limits the ids to this single parcel write.
        write(shortLinkResponse$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(ShortLinkResponse shortLinkResponse$$3, Parcel parcel, int flags, IdentityCollection identityMap) {
        int nextId = identityMap.getKey(shortLinkResponse$$3);
        // -1 means the instance has not been written yet in this pass. Otherwise only its id goes
        // into the parcel and no strings follow.
        if (nextId != -1) {
            parcel.writeInt(nextId);
            return;
        }
        parcel.writeInt(identityMap.put(shortLinkResponse$$3));
        parcel.writeString(shortLinkResponse$$3.previewLink);
        parcel.writeString(shortLinkResponse$$3.shortLink);
    }

    public static ShortLinkResponse read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            // A reserved id marks an object that is still being built. Returning it would hand
            // back a half-filled instance, so the read stops with an exception.
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShortLinkResponse) identityMap.get(readInt);
        } else {
            int reserve = identityMap.reserve();
            ShortLinkResponse shortLinkResponse$$1 = new ShortLinkResponse();
            identityMap.put(reserve, shortLinkResponse$$1);
            // The strings are read in the order write stored them, previewLink then shortLink. A
            // null string comes back as null.
            shortLinkResponse$$1.previewLink = parcel.readString();
            shortLinkResponse$$1.shortLink = parcel.readString();
            identityMap.put(readInt, shortLinkResponse$$1);
            return shortLinkResponse$$1;
        }
    }
}
