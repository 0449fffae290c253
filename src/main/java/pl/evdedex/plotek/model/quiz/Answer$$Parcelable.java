/*
 * Packs an Answer into an Android Parcel and rebuilds it by reading and writing its public fields
 * directly. write and read must visit the fields in the same order: identity, xx, photoUrl,
 * drawSeparator, answer, position, selected, points. An IdentityCollection records each Answer
 * already handled, so an instance met twice is stored once and later written as its identity
 * alone.
 */
package pl.evdedex.plotek.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class Answer$$Parcelable
    implements Parcelable, ParcelWrapper<pl.evdedex.plotek.model.quiz.Answer> {

  private pl.evdedex.plotek.model.quiz.Answer answer$$0;

  public Answer$$Parcelable(pl.evdedex.plotek.model.quiz.Answer answer$$2) {
    answer$$0 = answer$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write starts a new identity map, so sharing is tracked only within one
    // parcel.
    pl.evdedex.plotek.model.quiz.Answer$$Parcelable.write(answer$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(pl.evdedex.plotek.model.quiz.Answer answer$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$3) {
    int identity$$1 = identityMap$$3.getKey(answer$$1);
    // getKey returns -1 for an unseen instance; a known one is written as just its identity, which
    // read resolves back to the same object.
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      identity$$1 = identityMap$$3.put(answer$$1);
      parcel$$1.writeInt(identity$$1);
      parcel$$1.writeString(answer$$1.xx);
      parcel$$1.writeString(answer$$1.photoUrl);
      // Booleans are stored as 1 or 0.
      parcel$$1.writeInt(answer$$1.drawSeparator?1:0);
      parcel$$1.writeString(answer$$1.answer);
      parcel$$1.writeInt(answer$$1.position);
      parcel$$1.writeInt(answer$$1.selected?1:0);
      parcel$$1.writeInt(answer$$1.points);
    }
  }

  @Override
  public pl.evdedex.plotek.model.quiz.Answer getParcel() {
    return answer$$0;
  }

  public static final Parcelable.Creator<pl.evdedex.plotek.model.quiz.Answer$$Parcelable> CREATOR = new ModelParcelableCreator(22);

  public static pl.evdedex.plotek.model.quiz.Answer read(Parcel parcel$$3, IdentityCollection identityMap$$4) {
    int identity$$2 = parcel$$3.readInt();
    if (identityMap$$4.containsKey(identity$$2)) {
      if (identityMap$$4.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((pl.evdedex.plotek.model.quiz.Answer) identityMap$$4.get(identity$$2));
    } else {
      int identity$$0 = identityMap$$4.reserve();
      pl.evdedex.plotek.model.quiz.Answer answer$$3 = new pl.evdedex.plotek.model.quiz.Answer();
      // The instance is registered before its fields are read, and again under the parcel's
      // identity once complete, so later references to that identity in the same parcel return
      // this object.
      identityMap$$4.put(identity$$0, answer$$3);
      answer$$3.xx = parcel$$3.readString();
      answer$$3.photoUrl = parcel$$3.readString();
      // Any stored value other than 1 reads back as false.
      answer$$3.drawSeparator = parcel$$3.readInt() == 1;
      answer$$3.answer = parcel$$3.readString();
      answer$$3.position = parcel$$3.readInt();
      answer$$3.selected = parcel$$3.readInt() == 1;
      answer$$3.points = parcel$$3.readInt();
      identityMap$$4.put(identity$$2, answer$$3);
      return answer$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
