/*
 * Wraps an ImageTypes so it can travel in an Android Parcel, using Parceler's IdentityCollection
 * to write each instance once and refer back to it by key afterwards. write emits an identity key
 * followed by the twelve string fields in a fixed order. read consumes them in exactly that order,
 * so the two sequences must be changed together.
 */
package pl.evdedex.plotek.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class ImageTypes$$Parcelable implements Parcelable, ParcelWrapper<ImageTypes> {

  private ImageTypes imageTypes$$0;

  // shared creator; the number selects the model type
  public static final Parcelable.Creator<ImageTypes$$Parcelable> CREATOR = new ModelParcelableCreator(8);

  public ImageTypes$$Parcelable(ImageTypes p0) {
    imageTypes$$0 = p0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection on each call means instance sharing applies only within this one
    // parcel write.
    write(imageTypes$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ImageTypes p0, Parcel parcel, int parcelFlags, IdentityCollection parcelReferences) {
    // getKey returns -1 for an object not yet written in this pass; otherwise only its key is
    // written, and the reader resolves it to the instance it already built.
    int identity = parcelReferences.getKey(p0);
    if(identity!=-1) {
      parcel.writeInt(identity);
      return;
    }
    // put registers the instance and returns its new key, which is written first so that read can
    // recognise repeats.
    parcel.writeInt(parcelReferences.put(p0));
    // This field order is the parcel layout: read assigns the strings in the same sequence, and a
    // swap on one side silently puts values into the wrong fields.
    parcel.writeString((String)p0 .feedTablet);
    parcel.writeString((String)p0 .normal);
    parcel.writeString((String)p0 .feed);
    parcel.writeString((String)p0 .thumbnail);
    parcel.writeString((String)p0 .webview);
    parcel.writeString((String)p0 .product);
    parcel.writeString((String)p0 .fullscreen);
    parcel.writeString((String)p0 .photoStory);
    parcel.writeString((String)p0 .matchEntryThumbnail);
    parcel.writeString((String)p0 .relatedThumbnail);
    parcel.writeString((String)p0 .maintopic);
    parcel.writeString((String)p0 .relation);
  }

  public static ImageTypes read(Parcel parcel, IdentityCollection parcelReferences) {
    int identity = parcel.readInt();
    // A key already seen points either to a finished instance, which is returned as is, or to one
    // still being built, which means a reference loop.
    if(parcelReferences.containsKey(identity)) {
      if(parcelReferences.isReserved(identity)){
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ImageTypes)parcelReferences.get(identity);
    }
    // The slot is reserved and filled with the new object before its fields are read, so lookups
    // made during the read can find it.
    int reservation = parcelReferences.reserve();
    ImageTypes imageTypes = new ImageTypes();
    parcelReferences.put(reservation, imageTypes);
    imageTypes.feedTablet = parcel.readString();
    imageTypes.normal = parcel.readString();
    imageTypes.feed = parcel.readString();
    imageTypes.thumbnail = parcel.readString();
    imageTypes.webview = parcel.readString();
    imageTypes.product = parcel.readString();
    imageTypes.fullscreen = parcel.readString();
    imageTypes.photoStory = parcel.readString();
    imageTypes.matchEntryThumbnail = parcel.readString();
    imageTypes.relatedThumbnail = parcel.readString();
    imageTypes.maintopic = parcel.readString();
    imageTypes.relation = parcel.readString();
    // Stores the instance under the key read from the parcel, so later references in the same read
    // resolve to it.
    parcelReferences.put(identity, imageTypes);
    return imageTypes;
  }

  @Override
  public ImageTypes getParcel() {
    return imageTypes$$0;
  }
}
