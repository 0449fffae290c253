/*
 * Carries a PushCategory through an Android Parcel. write puts an identity key and then the six
 * fields in a fixed order, storing the boolean as the int 1 or 0. read restores the fields in the
 * same order into a new instance registered in the IdentityCollection. The two sequences must stay
 * aligned, because the parcel holds no field names.
 */
package pl.evdedex.plotek.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class PushCategory$$Parcelable implements Parcelable, ParcelWrapper<PushCategory> {

  private PushCategory pushCategory$$0;

  // shared creator; the number selects the model type
  public static final Parcelable.Creator<PushCategory$$Parcelable> CREATOR = new ModelParcelableCreator(10);

  public PushCategory$$Parcelable(PushCategory p0) {
    pushCategory$$0 = p0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(pushCategory$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PushCategory p0, Parcel parcel, int parcelFlags, IdentityCollection parcelReferences) {
    // -1 means this instance is new to the current write; an instance already written costs only
    // its key.
    int identity = parcelReferences.getKey(p0);
    if(identity!=-1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(parcelReferences.put(p0));
    parcel.writeString((String)p0 .firebaseId);
    parcel.writeString((String)p0 .name);
    // true is written as 1 and false as 0, and read treats only 1 as true.
    parcel.writeInt(p0 .isSelected?1:0);
    parcel.writeString((String)p0 .description);
    parcel.writeString((String)p0 .id);
    parcel.writeInt((int)p0 .supportedVersion);
  }

  public static PushCategory read(Parcel parcel, IdentityCollection parcelReferences) {
    int identity = parcel.readInt();
    // A key already present is a repeat reference, while a reserved key that is still unfilled
    // means the object refers back to itself during construction, which cannot be resolved.
    if(parcelReferences.containsKey(identity)) {
      if(parcelReferences.isReserved(identity)){
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PushCategory)parcelReferences.get(identity);
    }
    // Registering the empty object before its fields are read lets references to the same key
    // return it.
    int reservation = parcelReferences.reserve();
    PushCategory pushCategory = new PushCategory();
    parcelReferences.put(reservation, pushCategory);
    pushCategory.firebaseId = parcel.readString();
    pushCategory.name = parcel.readString();
    pushCategory.isSelected = parcel.readInt() == 1;
    pushCategory.description = parcel.readString();
    pushCategory.id = parcel.readString();
    pushCategory.supportedVersion = parcel.readInt();
    // Files the finished instance under the key taken from the parcel, so later occurrences of
    // that key return this object.
    parcelReferences.put(identity, pushCategory);
    return pushCategory;
  }

  @Override
  public PushCategory getParcel() {
    return pushCategory$$0;
  }
}
