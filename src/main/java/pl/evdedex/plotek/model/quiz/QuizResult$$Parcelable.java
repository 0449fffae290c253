/*
 * Parcels a QuizResult the same way the quiz wrapper does: an identity key first, then the five
 * fields in a fixed order. An instance met again within the same parcel is written as its key
 * alone. Unlike the quiz reader, read restores the fields through setters. read must consume
 * exactly what write produced, in the order xx, score, scoreDescription, quizType, scoresSum.
 */
package pl.evdedex.plotek.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class QuizResult$$Parcelable implements Parcelable, ParcelWrapper<pl.evdedex.plotek.model.quiz.QuizResult>
{

  private pl.evdedex.plotek.model.quiz.QuizResult quizResult;

  public static final Parcelable.Creator<QuizResult$$Parcelable> CREATOR = new ModelParcelableCreator(26);

  public QuizResult$$Parcelable(QuizResult quizResult$$0) {
    quizResult = quizResult$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level write keeps keys local to this parcel.
    QuizResult$$Parcelable.write(quizResult, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(pl.evdedex.plotek.model.quiz.QuizResult quizResult$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityContext$$1)
  {
    int identity$$0 = identityContext$$1.getKey(quizResult$$1);
    // A result already written in this parcel is sent as its key only, and read returns the
    // earlier instance for it.
    if(identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    }else {
      int identity$$1 = identityContext$$1.put(quizResult$$1);
      parcel$$1.writeInt(identity$$1);
      parcel$$1.writeString(quizResult$$1.getXx());
      parcel$$1.writeInt(quizResult$$1.getScore());
      parcel$$1.writeString(quizResult$$1.getScoreDescription());
      parcel$$1.writeInt(quizResult$$1.getQuizType());
      parcel$$1.writeInt(quizResult$$1.getScoresSum());
    }
  }

  @Override
  public pl.evdedex.plotek.model.quiz.QuizResult getParcel() {
    return quizResult;
  }

  public static pl.evdedex.plotek.model.quiz.QuizResult read(Parcel parcel$$2, org.parceler.IdentityCollection identityContext$$0) {
    int identity$$2 = parcel$$2.readInt();
    if(identityContext$$0.containsKey(identity$$2)) {
      // A key reserved but not yet filled means a reference back to an object still being built,
      // so reading throws.
      if(identityContext$$0.isReserved(identity$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return  (pl.evdedex.plotek.model.quiz.QuizResult)identityContext$$0.get(identity$$2);
    }
      int identity$$3 = identityContext$$0.reserve();
      pl.evdedex.plotek.model.quiz.QuizResult quizResult$$3 = new pl.evdedex.plotek.model.quiz.QuizResult();
      // The empty instance is registered before any field is read, mirroring the quiz reader.
      identityContext$$0.put(identity$$3, quizResult$$3);
      // Each read must line up with the matching write above; swapping two int reads would quietly
      // swap score and quizType.
      quizResult$$3.setXx(parcel$$2.readString());
      quizResult$$3.setScore(parcel$$2.readInt());
      quizResult$$3.setScoreDescription(parcel$$2.readString());
      quizResult$$3.setQuizType(parcel$$2.readInt());
      quizResult$$3.setScoresSum(parcel$$2.readInt());
      pl.evdedex.plotek.model.quiz.QuizResult quizResult$$2 = quizResult$$3;
      // Stored again under the key from the parcel so later repeats of that key resolve to this
      // instance.
      identityContext$$0.put(identity$$2, quizResult$$2);
      return quizResult$$2;
  }

}
