/*
 * Carries a Tip through an Android Parcel with Parceler's IdentityCollection. The first appearance
 * of an instance in a write pass sends a key followed by all seven fields, later appearances send
 * only the key, and read returns the instance already rebuilt for a repeated key.
 */
package pl.evdedex.plotek.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Tip$$Parcelable implements Parcelable, ParcelWrapper<Tip> {

    public static final Parcelable.Creator<Tip$$Parcelable> CREATOR = new ParcelableCreatorByType(2);
    private Tip tip$$0;

    public static Tip read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key whose slot is only reserved belongs to an instance still being built, so
            // reading throws rather than return it unfinished.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Tip) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Tip tip = new Tip();
        identityMap.put(reservation, tip);
        // The boolean isShown travels as an int: write sends 1 for true and 0 for false, and read
        // treats only 1 as true.
        tip.setShown(parcel.readInt() == 1);
        // The remaining reads follow write's order: iconName, name, description, packageName,
        // type, categoryId. Reordering one side alone shifts every later value into the wrong
        // field.
        tip.setIconName(parcel.readString());
        tip.setName(parcel.readString());
        tip.setDescription(parcel.readString());
        tip.setPackageName(parcel.readString());
        tip.setType(parcel.readInt());
        tip.setCategoryId(parcel.readString());
        identityMap.put(identity, tip);
        return tip;
    }

    public static void write(Tip tip, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(tip);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(tip));
            parcel.writeInt(tip.isShown() ? 1 : 0);
            parcel.writeString(tip.getIconName());
            parcel.writeString(tip.getName());
            parcel.writeString(tip.getDescription());
            parcel.writeString(tip.getPackageName());
            parcel.writeInt(tip.getType());
            parcel.writeString(tip.getCategoryId());
        }
    }

    public Tip$$Parcelable(Tip tip$$0) {
        this.tip$$0 = tip$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each call uses a fresh IdentityCollection, so repeat detection covers only this one
        // write.
        write(tip$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @Override
    public Tip getParcel() {
        return tip$$0;
    }
}
