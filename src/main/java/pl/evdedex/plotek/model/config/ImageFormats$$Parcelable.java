/*
 * Lets an ImageFormats travel in an Android Parcel by writing and reading its five ImageTypes
 * fields through ImageTypes$$Parcelable, with an IdentityCollection recording each instance
 * already handled. write emits an id and then, only for an instance not yet seen, the fields in
 * the order small, normal, large, extraLarge, superExtraLarge. read must consume that exact order.
 * getParcel hands back the wrapped object.
 */
package pl.evdedex.plotek.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class ImageFormats$$Parcelable
    implements Parcelable, ParcelWrapper<pl.evdedex.plotek.model.config.ImageFormats>
{

  private pl.evdedex.plotek.model.config.ImageFormats imageFormats;

  public static final Parcelable.Creator<ImageFormats$$Parcelable> CREATOR = new ModelParcelableCreator(7);

  public ImageFormats$$Parcelable(ImageFormats imageFormats) {
    this.imageFormats = imageFormats;
  }

  public static ImageFormats read(Parcel parcel, IdentityCollection identityMap) {

    // Computing the object id
    int id = parcel.readInt();

    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // An id met earlier in the same parcel returns the object already built, so an ImageFormats
      // written twice reads back as one shared instance.
      return (ImageFormats) identityMap.get(id);
    }

    // Creating the instance without fields but assigning to id so it can be referenced by its children dependencies
    int nextId = identityMap.reserve();

    ImageFormats instance;
    instance = new ImageFormats();
    identityMap.put(nextId, instance);
    // This order mirrors write exactly; swapping two lines here would silently place, for example,
    // the small format into normal.
    instance.small = ImageTypes$$Parcelable.read(parcel, identityMap);
    instance.normal = ImageTypes$$Parcelable.read(parcel, identityMap);
    instance.large = ImageTypes$$Parcelable.read(parcel, identityMap);
    instance.extraLarge = ImageTypes$$Parcelable.read(parcel, identityMap);
    instance.superExtraLarge = ImageTypes$$Parcelable.read(parcel, identityMap);
    
    // Assigning and returning the instance
    identityMap.put(id, instance);
    return instance;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection per call means shared instances are detected only inside one
    // writeToParcel run.
    write(this.imageFormats, parcel, flags, new IdentityCollection());
  }

  public static void write(ImageFormats instance, Parcel parcel, int flags, IdentityCollection identityMap) {
    
    // Computing the object id
    int id = identityMap.getKey(instance);
    // An id other than -1 means the instance was already written, so only its id is stored
    if (id != -1) {
      // For example, writing the same ImageFormats twice costs the full fields once and a single
      // int the second time.
      parcel.writeInt(id);
    } else {
      
      // Assigning a new id to the instance
      parcel.writeInt(identityMap.put(instance));
      ImageTypes$$Parcelable.write(instance.small, parcel, flags, identityMap);
      ImageTypes$$Parcelable.write(instance.normal, parcel, flags, identityMap);
      ImageTypes$$Parcelable.write(instance.large, parcel, flags, identityMap);
      ImageTypes$$Parcelable.write(instance.extraLarge, parcel, flags, identityMap);
      ImageTypes$$Parcelable.write(instance.superExtraLarge, parcel, flags, identityMap);
      
    }
  }

  @Override
  public int describeContents() {
    // Zero reports that no file descriptors are included in the flattened data.
    return 0;
  }

  @Override
  public pl.evdedex.plotek.model.config.ImageFormats getParcel() {
    return imageFormats;
  }

}
