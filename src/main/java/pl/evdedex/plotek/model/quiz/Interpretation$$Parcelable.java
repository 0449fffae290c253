/*
 * Packs an Interpretation into a Parcel and rebuilds it, using an IdentityCollection so one
 * instance is written once per parcel and afterwards referred to by its identity. write lays out
 * identity, xx, photoUrl, pointsFrom, pointsTo, header, description, position, content, and read
 * takes them back in exactly that order; swapping two lines on one side only would shift every
 * later value into the wrong field.
 */
package pl.evdedex.plotek.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class Interpretation$$Parcelable
    implements Parcelable, ParcelWrapper<pl.evdedex.plotek.model.quiz.Interpretation> {

  private pl.evdedex.plotek.model.quiz.Interpretation interpretation$$0;

  /**
   * Wraps an existing Interpretation; getParcel hands back the same reference.
   */
  public Interpretation$$Parcelable(pl.evdedex.plotek.model.quiz.Interpretation interpretation$$2) {
    interpretation$$0 = interpretation$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A fresh identity map per top-level write keeps identities local to this parcel.
    pl.evdedex.plotek.model.quiz.Interpretation$$Parcelable.write(interpretation$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(pl.evdedex.plotek.model.quiz.Interpretation interpretation$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$3) {
    int identity$$1 = identityMap$$3.getKey(interpretation$$1);
    // -1 means not yet written; otherwise only the stored identity goes out.
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      identity$$1 = identityMap$$3.put(interpretation$$1);
      parcel$$1.writeInt(identity$$1);
      parcel$$1.writeString(interpretation$$1.xx);
      parcel$$1.writeString(interpretation$$1.photoUrl);
      parcel$$1.writeInt(interpretation$$1.pointsFrom);
      parcel$$1.writeInt(interpretation$$1.pointsTo);
      parcel$$1.writeString(interpretation$$1.header);
      parcel$$1.writeString(interpretation$$1.description);
      parcel$$1.writeInt(interpretation$$1.position);
      parcel$$1.writeString(interpretation$$1.content);
    }
  }

  @Override
  public pl.evdedex.plotek.model.quiz.Interpretation getParcel() {
    return interpretation$$0;
  }

  public static final Parcelable.Creator<pl.evdedex.plotek.model.quiz.Interpretation$$Parcelable> CREATOR = new ModelParcelableCreator(23);

  public static pl.evdedex.plotek.model.quiz.Interpretation read(Parcel parcel$$3, IdentityCollection identityMap$$4) {
    // The first int is always an identity, either of a new record that follows or of an instance
    // read earlier.
    int identity$$2 = parcel$$3.readInt();
    if (identityMap$$4.containsKey(identity$$2)) {
      if (identityMap$$4.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((pl.evdedex.plotek.model.quiz.Interpretation) identityMap$$4.get(identity$$2));
    } else {
      // The new object is registered under a reserved key before its fields are read, and under
      // the parcel's identity once filled, so later references to that identity return it.
      int identity$$0 = identityMap$$4.reserve();
      pl.evdedex.plotek.model.quiz.Interpretation interpretation$$3 = new pl.evdedex.plotek.model.quiz.Interpretation();
      identityMap$$4.put(identity$$0, interpretation$$3);
      interpretation$$3.xx = parcel$$3.readString();
      interpretation$$3.photoUrl = parcel$$3.readString();
      interpretation$$3.pointsFrom = parcel$$3.readInt();
      interpretation$$3.pointsTo = parcel$$3.readInt();
      interpretation$$3.header = parcel$$3.readString();
      interpretation$$3.description = parcel$$3.readString();
      interpretation$$3.position = parcel$$3.readInt();
      interpretation$$3.content = parcel$$3.readString();
      identityMap$$4.put(identity$$2, interpretation$$3);
      return interpretation$$3;
    }
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }
}
