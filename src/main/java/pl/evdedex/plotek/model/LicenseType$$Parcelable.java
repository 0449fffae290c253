/*
 * Writes a LicenseType into an Android Parcel and reads it back with Parceler's identity tracking,
 * so an object reached twice is written once and later sent as its key. The read order must match
 * the write order: the identity key, then the list size (-1 for null), then each License, then
 * description, then type. Both static methods are also called directly when a LicenseType sits
 * inside another parceled object.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import creator.ParcelableCreator;

public class LicenseType$$Parcelable implements Parcelable, ParcelWrapper<LicenseType> {
    public static final Creator<LicenseType$$Parcelable> CREATOR = new ParcelableCreator(24);
    private LicenseType licenseType$$0;

    public LicenseType$$Parcelable(LicenseType licenseType) {
        this.licenseType$$0 = licenseType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LicenseType getParcel() {
        return this.licenseType$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write starts a new identity table, so shared references are only
        // collapsed within this one parcel.
        write(this.licenseType$$0, parcel, i, new IdentityCollection());
    }

    public static LicenseType read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A key not seen before is followed by the object's fields. An instance is registered
        // under a reserved slot first, so any nested read that refers back to it can be detected.
        if (!identityCollection.containsKey(identity)) {
            int key = identityCollection.reserve();
            LicenseType licenseType = new LicenseType();
            identityCollection.put(key, licenseType);
            int size = parcel.readInt();
            ArrayList<License> list;
            // A negative size is the -1 that write emits for a null list, so it comes back as null
            // rather than an empty list.
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList<>(size);
                for (int index = 0; index < size; index++) {
                    list.add(License$$Parcelable.read(parcel, identityCollection));
                }
            }
            // The package-private field is set directly, which works because this class shares the
            // model's package.
            licenseType.licenses = list;
            licenseType.description = parcel.readString();
            licenseType.type = parcel.readString();
            identityCollection.put(identity, licenseType);
            return licenseType;
        } else if (identityCollection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            // A key already read returns the earlier instance, so shared references come back as
            // one object.
            return (LicenseType) identityCollection.get(identity);
        }
    }

    public static void write(LicenseType licenseType, Parcel parcel, int i, IdentityCollection identityCollection) {
        // An object written earlier in this parcel is sent only as its key. read resolves that key
        // from its own table.
        int identity = identityCollection.getKey(licenseType);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the object, and the key it returns is the marker that read checks.
        parcel.writeInt(identityCollection.put(licenseType));
        if (licenseType.licenses == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(licenseType.licenses.size());
            for (License priceBean : licenseType.licenses) {
                License$$Parcelable.write(priceBean, parcel, i, identityCollection);
            }
        }
        parcel.writeString(licenseType.description);
        parcel.writeString(licenseType.type);
    }
}
