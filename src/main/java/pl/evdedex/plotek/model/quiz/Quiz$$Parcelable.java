/*
 * Lets a Quiz travel through an Android Parcel using Parceler's wrapper scheme. writeToParcel
 * starts a new IdentityCollection and calls the static write. write records each object once and
 * writes only its identity key whenever the same object appears again. read mirrors this, either
 * rebuilding the object or returning the one already built for that key. A Parcel holds no field
 * names, so write and read must handle the fields in exactly the same order. Questions,
 * interpretations and the image config are handled by their own Parcelable classes, which get the
 * same identity collection.
 */
package pl.evdedex.plotek.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import pl.evdedex.plotek.model.ModelParcelableCreator;

public class Quiz$$Parcelable implements Parcelable, ParcelWrapper<pl.evdedex.plotek.model.quiz.Quiz>
{

  private pl.evdedex.plotek.model.quiz.Quiz quiz;

  public static final Parcelable.Creator<Quiz$$Parcelable> CREATOR = new ModelParcelableCreator(25);

  public Quiz$$Parcelable(Quiz quiz$$0) {
    quiz = quiz$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh collection for each top-level write means identities are shared only within one
    // parcel.
    Quiz$$Parcelable.write(quiz, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(pl.evdedex.plotek.model.quiz.Quiz quiz$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityContext$$1)
  {
    int identity$$0 = identityContext$$1.getKey(quiz$$1);
    // Per this check, -1 means the object has not yet been written in this collection.
    if(identity$$0 != -1) {
      // An object already written gets only its key, and read hands back the instance registered
      // under that key.
      parcel$$1.writeInt(identity$$0);
    }else {
      int identity$$1 = identityContext$$1.put(quiz$$1);
      // The key comes before the fields so that read can look it up first.
      parcel$$1.writeInt(identity$$1);
      parcel$$1.writeString(quiz$$1.getXx());
      parcel$$1.writeLong(quiz$$1.getDate());
      parcel$$1.writeString(quiz$$1.getPhotoUrl());
      parcel$$1.writeString(quiz$$1.getButtonColor());
      parcel$$1.writeInt(quiz$$1.getQuizType());
      // -1 marks a null list and 0 an empty one. read turns any negative count back into null.
      if(quiz$$1.getQuestions() == null) {
        parcel$$1.writeInt(-1);
      }else {
        parcel$$1.writeInt(quiz$$1.getQuestions().size());
        for(pl.evdedex.plotek.model.quiz.Question question : quiz$$1.getQuestions()) {
          pl.evdedex.plotek.model.quiz.Question$$Parcelable.write(question, parcel$$1, flags, identityContext$$1);
        }
      }
      pl.evdedex.plotek.model.ImageConfig$$Parcelable.write(quiz$$1.getPhotoImageConfig(), parcel$$1, flags, identityContext$$1);
      parcel$$1.writeString(quiz$$1.getTitle());
      parcel$$1.writeString(quiz$$1.getCategory());
      if(quiz$$1.getInterpretations() == null) {
        parcel$$1.writeInt(-1);
      }else {
        parcel$$1.writeInt(quiz$$1.getInterpretations().size());
        for(pl.evdedex.plotek.model.quiz.Interpretation interpretation : quiz$$1.getInterpretations()) {
          pl.evdedex.plotek.model.quiz.Interpretation$$Parcelable.write(interpretation, parcel$$1, flags, identityContext$$1);
        }
      }
      parcel$$1.writeString(quiz$$1.getLead());
      parcel$$1.writeString(quiz$$1.getUrl());
    }
  }

  @Override
  public pl.evdedex.plotek.model.quiz.Quiz getParcel() {
    return quiz;
  }

  public static pl.evdedex.plotek.model.quiz.Quiz read(Parcel parcel$$2, org.parceler.IdentityCollection identityContext$$0) {
    // The first int is always the identity key that write emitted.
    int identity$$2 = parcel$$2.readInt();
    if(identityContext$$0.containsKey(identity$$2)) {
      // A key that is reserved but has no finished instance means an object refers back to one
      // still being built, so reading throws instead of looping.
      if(identityContext$$0.isReserved(identity$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return  (pl.evdedex.plotek.model.quiz.Quiz)identityContext$$0.get(identity$$2);
    }
      // The new instance is registered under a reserved key before its fields are read, so nested
      // reads that point back to this Quiz find it.
      int identity$$3 = identityContext$$0.reserve();
      pl.evdedex.plotek.model.quiz.Quiz quiz$$3 = new pl.evdedex.plotek.model.quiz.Quiz();
      identityContext$$0.put(identity$$3, quiz$$3);
      // Fields are assigned directly, in write's order: xx, date, photoUrl, buttonColor, quizType,
      // questions, photoImageConfig, title, category, interpretations, lead, url.
      quiz$$3.xx = parcel$$2.readString();
      quiz$$3.date = parcel$$2.readLong();
      quiz$$3.photoUrl = parcel$$2.readString();
      quiz$$3.buttonColor = parcel$$2.readString();
      quiz$$3.quizType = parcel$$2.readInt();
      int int$$0 = parcel$$2.readInt();
      java.util.ArrayList<pl.evdedex.plotek.model.quiz.Question> list$$0;
      // A count of -1 restores null. A count of 3 presizes the list and reads three Questions in a
      // row.
      if(int$$0 < 0) {
        list$$0 = null;
      }else {
        list$$0 = new java.util.ArrayList<pl.evdedex.plotek.model.quiz.Question>(int$$0);
        for(int i$$0 = 0; i$$0 < int$$0; i$$0++) {
          list$$0.add(pl.evdedex.plotek.model.quiz.Question$$Parcelable.read(parcel$$2, identityContext$$0));
        }
      }
      quiz$$3.questions = list$$0;
      quiz$$3.photoImageConfig = pl.evdedex.plotek.model.ImageConfig$$Parcelable.read(parcel$$2, identityContext$$0);
      quiz$$3.title = parcel$$2.readString();
      quiz$$3.category = parcel$$2.readString();
      int int$$1 = parcel$$2.readInt();
      java.util.ArrayList<pl.evdedex.plotek.model.quiz.Interpretation> list$$1;
      if(int$$1 < 0) {
        list$$1 = null;
      }else {
        list$$1 = new java.util.ArrayList<pl.evdedex.plotek.model.quiz.Interpretation>(int$$1);
        for(int i$$1 = 0; i$$1 < int$$1; i$$1++) {
          list$$1.add(pl.evdedex.plotek.model.quiz.Interpretation$$Parcelable.read(parcel$$2, identityContext$$0));
        }
      }
      quiz$$3.interpretations = list$$1;
      quiz$$3.lead = parcel$$2.readString();
      quiz$$3.url = parcel$$2.readString();
      pl.evdedex.plotek.model.quiz.Quiz quiz$$2 = quiz$$3;
      // The finished instance is also stored under the key read from the parcel, so later
      // occurrences of that key resolve to this object.
      identityContext$$0.put(identity$$2, quiz$$2);
      return quiz$$2;
  }

}
