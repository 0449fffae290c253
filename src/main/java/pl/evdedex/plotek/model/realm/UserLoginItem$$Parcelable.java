/*
 * Carries a UserLoginItem through an Android Parcel with Parceler's IdentityCollection, so one
 * instance met twice in a write pass is sent once and read back as a single object. It calls the
 * model's realmGet$/realmSet$ methods directly rather than its public getters and setters.
 */
package pl.evdedex.plotek.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserLoginItem$$Parcelable implements Parcelable, ParcelWrapper<UserLoginItem> {

    public static final Parcelable.Creator<UserLoginItem$$Parcelable> CREATOR = new ParcelableCreatorByType(3);
    private UserLoginItem userLoginItem$$0;

    public static UserLoginItem read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A repeated key returns the stored instance, unless its slot is only reserved, meaning
        // that instance is still being built; reading then throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserLoginItem) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        UserLoginItem userLoginItem = new UserLoginItem();
        identityMap.put(reservation, userLoginItem);
        // The five strings are read in write's order: serviceType, pk, userName, tokenType,
        // accessToken. Parcel strings may be null, so a null pk written here comes back null.
        userLoginItem.realmSet$serviceType(parcel.readString());
        userLoginItem.realmSet$pk(parcel.readString());
        userLoginItem.realmSet$userName(parcel.readString());
        userLoginItem.realmSet$tokenType(parcel.readString());
        userLoginItem.realmSet$accessToken(parcel.readString());
        identityMap.put(identity, userLoginItem);
        return userLoginItem;
    }

    public static void write(UserLoginItem userLoginItem, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(userLoginItem);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(userLoginItem));
            parcel.writeString(userLoginItem.realmGet$serviceType());
            parcel.writeString(userLoginItem.realmGet$pk());
            parcel.writeString(userLoginItem.realmGet$userName());
            parcel.writeString(userLoginItem.realmGet$tokenType());
            parcel.writeString(userLoginItem.realmGet$accessToken());
        }
    }

    public UserLoginItem$$Parcelable(UserLoginItem userLoginItem$$0) {
        this.userLoginItem$$0 = userLoginItem$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each call uses a new IdentityCollection, so keys and repeat detection are scoped to this
        // single write; getKey's -1 marks an instance not yet written.
        write(userLoginItem$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @Override
    public UserLoginItem getParcel() {
        return userLoginItem$$0;
    }
}
