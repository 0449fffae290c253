/*
 * Moves a License through an Android Parcel as two strings, tracked in an IdentityCollection so a
 * License shared inside one graph is written once and read back as one instance. write and read
 * must keep license before name, or the two values swap on the way back.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import creator.ParcelableCreator;

public class License$$Parcelable implements Parcelable, ParcelWrapper {
  private License license;
  public static final Creator<License$$Parcelable> CREATOR = new ParcelableCreator(23);

  public License$$Parcelable(License license) {
    this.license = license;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(license, parcel, flags, new IdentityCollection());
  }

  public static void write(License license, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // -1 means this License has not been written yet in this graph; otherwise only its key is
    // written.
    int identity = identityMap.getKey(license);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(license));
      parcel.writeString(license.license);
      parcel.writeString(license.name);
    }
  }

  @Override
  public License getParcel() {
    return license;
  }

  public static License read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (License) identityMap.get(identity);
    } else {
      // The empty License is stored under a reserved key before its strings are read, then also
      // under the key read from the parcel, so later back-references resolve to this instance.
      int key = identityMap.reserve();
      License license = new License();
      identityMap.put(key, license);
      license.license = parcel.readString();
      license.name = parcel.readString();
      identityMap.put(identity, license);
      return license;
    }
  }
}
