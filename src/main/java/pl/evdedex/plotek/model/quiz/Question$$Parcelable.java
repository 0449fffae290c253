/*
 * Packs a Question into a Parcel, writing its answers and imageConfig inline through their own
 * parcel classes and sharing one IdentityCollection with them. The layout is identity, xx,
 * photoUrl, question, answer count, each answer's record, position, then the imageConfig record,
 * and read must take them in that order. Because the identity map is passed down, an Answer
 * appearing twice in the list is stored once and read back as the same instance.
 */
package pl.evdedex.plotek.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class Question$$Parcelable
    implements Parcelable, ParcelWrapper<pl.evdedex.plotek.model.quiz.Question> {

  private pl.evdedex.plotek.model.quiz.Question question$$0;

  public Question$$Parcelable(pl.evdedex.plotek.model.quiz.Question question$$2) {
    question$$0 = question$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    pl.evdedex.plotek.model.quiz.Question$$Parcelable.write(question$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(pl.evdedex.plotek.model.quiz.Question question$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$3) {
    int identity$$1 = identityMap$$3.getKey(question$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      identity$$1 = identityMap$$3.put(question$$1);
      parcel$$1.writeInt(identity$$1);
      parcel$$1.writeString(question$$1.xx);
      parcel$$1.writeString(question$$1.photoUrl);
      parcel$$1.writeString(question$$1.question);
      // A size of -1 marks a null list
      if (question$$1.answers == null) {
        parcel$$1.writeInt(-1);
      } else {
        // For example, two answers write 2 followed by two Answer records, each starting with its
        // identity.
        parcel$$1.writeInt(question$$1.answers.size());
        for (pl.evdedex.plotek.model.quiz.Answer element$$2 : question$$1.answers) {
          pl.evdedex.plotek.model.quiz.Answer$$Parcelable.write(element$$2, parcel$$1, flags, identityMap$$3);
        }
      }
      parcel$$1.writeInt(question$$1.position);
      // Uses the same identity map, so the imageConfig shares identity tracking with the Question
      // and its answers.
      pl.evdedex.plotek.model.ImageConfig$$Parcelable.write(question$$1.imageConfig, parcel$$1, flags, identityMap$$3);
    }
  }

  @Override
  public pl.evdedex.plotek.model.quiz.Question getParcel() {
    return question$$0;
  }

  public static final Parcelable.Creator<pl.evdedex.plotek.model.quiz.Question$$Parcelable> CREATOR = new ModelParcelableCreator(24);

  public static pl.evdedex.plotek.model.quiz.Question read(Parcel parcel$$3, IdentityCollection identityMap$$4) {
    int identity$$2 = parcel$$3.readInt();
    if (identityMap$$4.containsKey(identity$$2)) {
      if (identityMap$$4.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((pl.evdedex.plotek.model.quiz.Question) identityMap$$4.get(identity$$2));
    } else {
      // The Question is registered before its answers and imageConfig are read, and they use the
      // same map.
      int identity$$0 = identityMap$$4.reserve();
      pl.evdedex.plotek.model.quiz.Question question$$3 = new pl.evdedex.plotek.model.quiz.Question();
      identityMap$$4.put(identity$$0, question$$3);
      question$$3.xx = parcel$$3.readString();
      question$$3.photoUrl = parcel$$3.readString();
      question$$3.question = parcel$$3.readString();
      int n$$1 = parcel$$3.readInt();
      java.util.ArrayList<Answer> element$$3;
      // Any negative count, not just -1, restores a null list.
      if (n$$1 < 0) {
        element$$3 = null;
      } else {
        // Sized to the stored count so adding the elements does not grow the list.
        element$$3 = new java.util.ArrayList<Answer>(n$$1);
        for(int i$$1 = 0; i$$1 < n$$1; i$$1++) {
          element$$3.add(pl.evdedex.plotek.model.quiz.Answer$$Parcelable.read(parcel$$3, identityMap$$4));
        }
      }
      question$$3.answers = element$$3;
      question$$3.position = parcel$$3.readInt();
      question$$3.imageConfig = pl.evdedex.plotek.model.ImageConfig$$Parcelable.read(parcel$$3, identityMap$$4);
      // Registering under the parcel's identity lets later references to this Question in the same
      // parcel return this instance.
      identityMap$$4.put(identity$$2, question$$3);
      return question$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
