/*
 * Wraps an AndroidInfo as an Android Parcelable through Parceler's identity scheme. Each object
 * gets an integer key in an IdentityCollection, and the key is written first. The package-name
 * string follows only the first time that object is written. read mirrors this: for a key already
 * in the registry it returns the instance built earlier; otherwise it creates one and reads the
 * string from the same position.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class AndroidInfo$$Parcelable implements Parcelable, ParcelWrapper<pl.evdedex.plotek.model.dynamiclinks.AndroidInfo> {

  public static final Parcelable.Creator<pl.evdedex.plotek.model.dynamiclinks.AndroidInfo$$Parcelable> CREATOR = new ModelParcelableCreator(13);
  private pl.evdedex.plotek.model.dynamiclinks.AndroidInfo androidInfo$$0;

  public AndroidInfo$$Parcelable(pl.evdedex.plotek.model.dynamiclinks.AndroidInfo androidInfo$$0) {
    this.androidInfo$$0 = androidInfo$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts with an empty registry, so keys begin afresh for every parcel.
    write(androidInfo$$0, parcel$$0, flags, new IdentityCollection());
  }
  public static void write(pl.evdedex.plotek.model.dynamiclinks.AndroidInfo androidInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelableRegistry$$0) {
    // -1 means this object is not yet in the registry. Any other key means it was already written
    // in this pass, so only the key is repeated.
    int identity$$0 = parcelableRegistry$$0.getKey(androidInfo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    }
    else {
      int _identity$$0 = parcelableRegistry$$0.put(androidInfo$$1);
      parcel$$1.writeInt(_identity$$0);
      // Parcel.writeString accepts null, and readString gives null back, so an unset package name
      // survives the round trip.
      parcel$$1.writeString(androidInfo$$1.androidPackageName);
    }
  }
  @Override
  public pl.evdedex.plotek.model.dynamiclinks.AndroidInfo getParcel() {
    return androidInfo$$0;
  }
  /**
   * Must consume the parcel in the same order write produced it: first the key, then the string
   * only for a key not seen before.
   */
  public static pl.evdedex.plotek.model.dynamiclinks.AndroidInfo read(Parcel parcel$$2, IdentityCollection parcelableRegistry$$1) {
    pl.evdedex.plotek.model.dynamiclinks.AndroidInfo androidInfo$$3;
    int identity$$1 = parcel$$2.readInt();
    if (parcelableRegistry$$1.containsKey(identity$$1)) {
      // A reserved slot without a finished object means a build of this key is still in progress,
      // so deserialization stops here.
      if (parcelableRegistry$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      androidInfo$$3 = (pl.evdedex.plotek.model.dynamiclinks.AndroidInfo) parcelableRegistry$$1.get(identity$$1);
    }
    else {
      // The empty instance is registered under a reserved key before its string is read, so the
      // registry holds it during the read.
      int _identity$$1 = parcelableRegistry$$1.reserve();
      androidInfo$$3 = new pl.evdedex.plotek.model.dynamiclinks.AndroidInfo();
      parcelableRegistry$$1.put(_identity$$1, androidInfo$$3);
      androidInfo$$3.androidPackageName = parcel$$2.readString();
      // The instance is stored under the parcel's own key so that later references to that key
      // return this same object.
      parcelableRegistry$$1.put(identity$$1, androidInfo$$3);
    }
    return androidInfo$$3;
  }

}
