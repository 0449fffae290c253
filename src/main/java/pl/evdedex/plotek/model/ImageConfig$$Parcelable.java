/*
 * Flattens an ImageConfig into an Android Parcel and rebuilds it, wrapping one instance so it can
 * be passed as a Parcelable. A single IdentityCollection is shared for the whole of one write or
 * one read and maps each instance to an integer key. An instance seen again in the same parcel is
 * written only as its key, and the reader resolves that key back to the same object. write and
 * read must use the same order: key, width, background, pk, height.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import creator.ParcelableCreator;

public class ImageConfig$$Parcelable
    implements Parcelable, ParcelWrapper<ImageConfig> {

  private ImageConfig imageConfig$$0;

  public ImageConfig$$Parcelable(ImageConfig imageConfig$$2) {
    imageConfig$$0 = imageConfig$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(imageConfig$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(ImageConfig imageConfig$$1, Parcel parcel$$3, int flags, IdentityCollection identity$$1) {
    // getKey returns -1 for an instance not yet written in this pass.
    int identity$$2 = identity$$1.getKey(imageConfig$$1);
    if (identity$$2 != -1) {
      parcel$$3.writeInt(identity$$2);
    } else {
      // The new key goes ahead of the fields so the reader can tell a first occurrence from a
      // back-reference.
      parcel$$3.writeInt(identity$$1.put(imageConfig$$1));
      parcel$$3.writeInt(imageConfig$$1.getImageWidth());
      parcel$$3.writeString(imageConfig$$1.getImageBackground());
      parcel$$3.writeString(imageConfig$$1.getPk());
      parcel$$3.writeInt(imageConfig$$1.getImageHeight());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ImageConfig getParcel() {
    return imageConfig$$0;
  }

  public static final Parcelable.Creator<ImageConfig$$Parcelable> CREATOR = new ParcelableCreator(21);

  public static ImageConfig read(Parcel parcel$$5, IdentityCollection identity$$5) {
    int identity$$6 = parcel$$5.readInt();
    // A known key means this instance was already read in this pass, so the same object is
    // returned.
    if (identity$$5.containsKey(identity$$6)) {
      // A key that is still only reserved has no finished instance behind it, so reading stops
      // with an exception.
      if (identity$$5.isReserved(identity$$6)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ImageConfig) identity$$5.get(identity$$6);
    }
    // The reserved slot is filled with the new empty instance before any field is read.
    int isBuildingRemoteTypes = identity$$5.reserve();
    ImageConfig imageConfig$$3;
    imageConfig$$3 = new ImageConfig();
    identity$$5.put(isBuildingRemoteTypes, imageConfig$$3);
    // Reads must match write's order exactly; swapping two reads would misassign each later value.
    imageConfig$$3.setImageWidth(parcel$$5.readInt());
    imageConfig$$3.setImageBackground(parcel$$5.readString());
    imageConfig$$3.setPk(parcel$$5.readString());
    imageConfig$$3.setImageHeight(parcel$$5.readInt());
    // Storing the instance under the key read from the parcel lets later back-references to it
    // resolve.
    identity$$5.put(identity$$6, imageConfig$$3);
    return imageConfig$$3;
  }
}
