/*
 * Carries a SocialMetaTagInfo through an Android Parcel as an identity id followed by three
 * strings. One IdentityCollection is shared across a write or read pass, so a repeated instance
 * costs a single int and comes back as the same object. The parcel order is title, then image
 * link, then description. This differs from the JSON key order, and read must match it exactly.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class SocialMetaTagInfo$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<SocialMetaTagInfo$$Parcelable> CREATOR = new ModelParcelableCreator(18);
    private SocialMetaTagInfo socialMetaTagInfo$$0;

    @Override
    public SocialMetaTagInfo getParcel() {
        return socialMetaTagInfo$$0;
    }

    public SocialMetaTagInfo$$Parcelable(SocialMetaTagInfo socialMetaTagInfo$$2) {
        this.socialMetaTagInfo$$0 = socialMetaTagInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(socialMetaTagInfo$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(SocialMetaTagInfo socialMetaTagInfo$$3, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet seen. put assigns a new id and returns it, and
        // that id is written ahead of the fields.
        int nextId = identityMap.getKey(socialMetaTagInfo$$3);
        if (nextId != -1) {
            parcel.writeInt(nextId);
            return;
        }
        parcel.writeInt(identityMap.put(socialMetaTagInfo$$3));
        parcel.writeString(socialMetaTagInfo$$3.socialTitle);
        parcel.writeString(socialMetaTagInfo$$3.socialImageLink);
        parcel.writeString(socialMetaTagInfo$$3.socialDescription);
    }

    public static SocialMetaTagInfo read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            // A reserved id means the object is still being built further up the read, so
            // deserialization cannot finish and throws.
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SocialMetaTagInfo) identityMap.get(readInt);
        } else {
            int reserve = identityMap.reserve();
            SocialMetaTagInfo socialMetaTagInfo$$1 = new SocialMetaTagInfo();
            identityMap.put(reserve, socialMetaTagInfo$$1);
            // These three readString calls consume exactly the three strings that write stored. A
            // new field must go in the same position in both methods.
            socialMetaTagInfo$$1.socialTitle = parcel.readString();
            socialMetaTagInfo$$1.socialImageLink = parcel.readString();
            socialMetaTagInfo$$1.socialDescription = parcel.readString();
            identityMap.put(readInt, socialMetaTagInfo$$1);
            return socialMetaTagInfo$$1;
        }
    }
}
