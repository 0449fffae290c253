/*
 * Lets an UpdateModule travel in an Android Parcel. write emits an identity key from the
 * IdentityCollection, followed by summary, minSdkVersion, latestVersion, requiredVersion and
 * fullDescription in that order. read rebuilds a new UpdateModule from the same order, or returns
 * the existing instance when the key has already been seen.
 */
package pl.evdedex.plotek.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class UpdateModule$$Parcelable implements Parcelable, ParcelWrapper<UpdateModule> {

  private UpdateModule updateModule$$0;

  // shared creator; the number selects the model type
  public static final Parcelable.Creator<UpdateModule$$Parcelable> CREATOR = new ModelParcelableCreator(11);

  public UpdateModule$$Parcelable(UpdateModule p0) {
    updateModule$$0 = p0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts with an empty identity table, so keys are local to that parcel.
    write(updateModule$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(UpdateModule p0, Parcel parcel, int parcelFlags, IdentityCollection parcelReferences) {
    int identity = parcelReferences.getKey(p0);
    if(identity!=-1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(parcelReferences.put(p0));
    parcel.writeString((String)p0 .summary);
    // The three ints sit side by side with no type marker, so reordering them here without the
    // same change in read silently swaps the version numbers.
    parcel.writeInt((int)p0 .minSdkVersion);
    parcel.writeInt((int)p0 .latestVersion);
    parcel.writeInt((int)p0 .requiredVersion);
    parcel.writeString((String)p0 .fullDescription);
  }

  public static UpdateModule read(Parcel parcel, IdentityCollection parcelReferences) {
    int identity = parcel.readInt();
    if(parcelReferences.containsKey(identity)) {
      // A reserved key that is read again means a loop during construction; the object cannot be
      // completed, so this throws.
      if(parcelReferences.isReserved(identity)){
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (UpdateModule)parcelReferences.get(identity);
    }
    // Reserving and then filling the slot before reading the fields mirrors how write registered
    // the object before writing its fields.
    int reservation = parcelReferences.reserve();
    UpdateModule updateModule = new UpdateModule();
    parcelReferences.put(reservation, updateModule);
    updateModule.summary = parcel.readString();
    updateModule.minSdkVersion = parcel.readInt();
    updateModule.latestVersion = parcel.readInt();
    updateModule.requiredVersion = parcel.readInt();
    updateModule.fullDescription = parcel.readString();
    parcelReferences.put(identity, updateModule);
    return updateModule;
  }

  @Override
  public UpdateModule getParcel() {
    return updateModule$$0;
  }
}
