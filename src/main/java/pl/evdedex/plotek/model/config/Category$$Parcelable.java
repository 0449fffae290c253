/*
 * Lets a Category pass through an Android Parcel, using Parceler's IdentityCollection so each
 * instance is written once and later references carry only its id. write and read must handle the
 * fields in exactly the same order and with the same encodings. getParcel hands back the wrapped
 * instance.
 */
package pl.evdedex.plotek.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class Category$$Parcelable implements Parcelable, ParcelWrapper<Category> {

    /**
     * Android looks up this static field to rebuild wrappers from a Parcel.
     */
    public static final Parcelable.Creator<Category$$Parcelable> CREATOR = new ModelParcelableCreator(2);

    private Category category$$0;

    public Category$$Parcelable(Category category$$2) {
        this.category$$0 = category$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A new IdentityCollection for each top-level write restarts the ids for each parcel.
        write(category$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Category category$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$2) {
        // -1 means this instance has not been written yet. If it has, only its id is written, and
        // read resolves that id to the earlier instance.
        int identity$$2 = identityMap$$2.getKey(category$$1);
        if (identity$$2 != -1) {
            parcel$$3.writeInt(identity$$2);
        } else {
            // put assigns a new id, which is written first, followed by the fields. Booleans are
            // written as 1 or 0, and any change to this order must be made in read as well.
            parcel$$3.writeInt(identityMap$$2.put(category$$1));
            parcel$$3.writeString(category$$1.appBarColor);
            parcel$$3.writeInt(category$$1.isTabletSelected ? 1 : 0);
            parcel$$3.writeInt(category$$1.blockAdverts ? 1 : 0);
            parcel$$3.writeString(category$$1.statusBarColor);
            parcel$$3.writeString(category$$1.name);
            parcel$$3.writeInt(category$$1.isSelected ? 1 : 0);
            // description is carried in parcels even though JSON never fills it.
            parcel$$3.writeString(category$$1.description);
            parcel$$3.writeString(category$$1.id);
            parcel$$3.writeInt(category$$1.supportedVersion);
            parcel$$3.writeInt(category$$1.isLocaleCategory ? 1 : 0);
            parcel$$3.writeInt(category$$1.status);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Category getParcel() {
        return category$$0;
    }

    /**
     * Reads the id first. An id that is already mapped returns the earlier instance. If that id is
     * only reserved and not yet filled, the instance is still being built while referenced, and
     * reading stops with an exception.
     */
    public static Category read(Parcel parcel$$5, IdentityCollection identityMap$$4) {
        int identity$$3 = parcel$$5.readInt();
        if (identityMap$$4.containsKey(identity$$3)) {
            if (identityMap$$4.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Category) identityMap$$4.get(identity$$3);
        }
        Category category$$3;
        // The slot is reserved and filled with an empty instance before any field is read.
        int i = identityMap$$4.reserve();
        category$$3 = new Category();
        identityMap$$4.put(i, category$$3);
        category$$3.appBarColor = parcel$$5.readString();
        // Only a stored 1 reads as true, so any other int becomes false.
        category$$3.isTabletSelected = parcel$$5.readInt() == 1;
        category$$3.blockAdverts = parcel$$5.readInt() == 1;
        category$$3.statusBarColor = parcel$$5.readString();
        category$$3.name = parcel$$5.readString();
        category$$3.isSelected = parcel$$5.readInt() == 1;
        category$$3.description = parcel$$5.readString();
        category$$3.id = parcel$$5.readString();
        category$$3.supportedVersion = parcel$$5.readInt();
        category$$3.isLocaleCategory = parcel$$5.readInt() == 1;
        category$$3.status = parcel$$5.readInt();
        // Registers the instance under the id read from the parcel, so later references in the
        // same parcel return this same object.
        identityMap$$4.put(identity$$3, category$$3);
        return category$$3;
    }

}
