/*
 * Turns a Parcel back into one of thirty wrapper objects, and makes typed arrays of them, through
 * a single Parcelable.Creator class whose int type picks the wrapper. Each wrapper holds a static
 * CREATOR built from this class with its own index, as LiveStreamAdvertState$$Parcelable does with
 * 1, so Android calls back here for that wrapper. createFromParcel and newArray switch on the same
 * index and must list the wrappers in the same order. Each read starts with a fresh
 * IdentityCollection, so object identities are resolved only within the one parcel being read.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import pl.evdedex.plotek.model.advert.LiveStreamAdvertState$$Parcelable;
import pl.evdedex.plotek.model.config.Category$$Parcelable;
import pl.evdedex.plotek.model.config.Configuration$$Parcelable;
import pl.evdedex.plotek.model.config.DfpAdvertMapping$$Parcelable;
import pl.evdedex.plotek.model.config.DfpAdvertSection$$Parcelable;
import pl.evdedex.plotek.model.config.DfpAdvertTarget$$Parcelable;
import pl.evdedex.plotek.model.config.ImageFormats$$Parcelable;
import pl.evdedex.plotek.model.config.ImageTypes$$Parcelable;
import pl.evdedex.plotek.model.config.Locale$$Parcelable;
import pl.evdedex.plotek.model.config.PushCategory$$Parcelable;
import pl.evdedex.plotek.model.config.UpdateModule$$Parcelable;
import pl.evdedex.plotek.model.dynamiclinks.AnalyticsInfo$$Parcelable;
import pl.evdedex.plotek.model.dynamiclinks.AndroidInfo$$Parcelable;
import pl.evdedex.plotek.model.dynamiclinks.DynamicLinkInfo$$Parcelable;
import pl.evdedex.plotek.model.dynamiclinks.GooglePlayAnalytics$$Parcelable;
import pl.evdedex.plotek.model.dynamiclinks.ShortLinkBody$$Parcelable;
import pl.evdedex.plotek.model.dynamiclinks.ShortLinkResponse$$Parcelable;
import pl.evdedex.plotek.model.dynamiclinks.SocialMetaTagInfo$$Parcelable;
import pl.evdedex.plotek.model.dynamiclinks.Suffix$$Parcelable;
import pl.evdedex.plotek.model.facebook.FacebookEmbed$$Parcelable;
import pl.evdedex.plotek.model.instagram.InstagramEmbed$$Parcelable;
import pl.evdedex.plotek.model.quiz.Answer$$Parcelable;
import pl.evdedex.plotek.model.quiz.Interpretation$$Parcelable;
import pl.evdedex.plotek.model.quiz.Question$$Parcelable;
import pl.evdedex.plotek.model.quiz.Quiz$$Parcelable;
import pl.evdedex.plotek.model.quiz.QuizResult$$Parcelable;
import pl.evdedex.plotek.model.realm.EntryItem$$Parcelable;
import pl.evdedex.plotek.model.realm.EntryItemBookmark$$Parcelable;
import pl.evdedex.plotek.model.realm.SummaryItem$$Parcelable;

// Shared creator for the generated Parcelable wrappers; the type index selects the wrapper class.
public final class ModelParcelableCreator implements Parcelable.Creator {
  /**
   * Fixed at construction. Values 0 to 28 each name one wrapper, and every other value, negative
   * ones included, falls to SummaryItem$$Parcelable, so a wrong index decodes as that type instead
   * of throwing.
   */
  public final int type;

  /**
   * Takes the index from the wrapper's CREATOR field; nothing checks its range here.
   */
  public ModelParcelableCreator(int type) {
    this.type = type;
  }

  /**
   * Reads the model object with the wrapper's static read, which consumes the parcel in the order
   * that wrapper's write produced it, then wraps it so the caller gets the Parcelable wrapper
   * rather than the bare model; getParcel on the result returns that model.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Example: type 1 takes case 1, reads a LiveStreamAdvertState and returns it inside a
    // LiveStreamAdvertState$$Parcelable.
    switch (type) {
      case 0:
        return new StandardDescriptionItem$$Parcelable(StandardDescriptionItem$$Parcelable.read(parcel,
            new IdentityCollection()));
      case 1:
        return new LiveStreamAdvertState$$Parcelable(LiveStreamAdvertState$$Parcelable.read(parcel,
            new IdentityCollection()));
      case 2:
        return new Category$$Parcelable(Category$$Parcelable.read(parcel, new IdentityCollection()));
      case 3:
        return new Configuration$$Parcelable(Configuration$$Parcelable.read(parcel, new IdentityCollection()));
      case 4:
        return new DfpAdvertMapping$$Parcelable(DfpAdvertMapping$$Parcelable.read(parcel,
            new IdentityCollection()));
      case 5:
        return new DfpAdvertSection$$Parcelable(DfpAdvertSection$$Parcelable.read(parcel,
            new IdentityCollection()));
      case 6:
        return new DfpAdvertTarget$$Parcelable(DfpAdvertTarget$$Parcelable.read(parcel, new IdentityCollection()));
      case 7:
        return new ImageFormats$$Parcelable(ImageFormats$$Parcelable.read(parcel, new IdentityCollection()));
      case 8:
        return new ImageTypes$$Parcelable(ImageTypes$$Parcelable.read(parcel, new IdentityCollection()));
      case 9:
        return new Locale$$Parcelable(Locale$$Parcelable.read(parcel, new IdentityCollection()));
      case 10:
        return new PushCategory$$Parcelable(PushCategory$$Parcelable.read(parcel, new IdentityCollection()));
      case 11:
        return new UpdateModule$$Parcelable(UpdateModule$$Parcelable.read(parcel, new IdentityCollection()));
      case 12:
        return new AnalyticsInfo$$Parcelable(AnalyticsInfo$$Parcelable.read(parcel, new IdentityCollection()));
      case 13:
        return new AndroidInfo$$Parcelable(AndroidInfo$$Parcelable.read(parcel, new IdentityCollection()));
      case 14:
        return new DynamicLinkInfo$$Parcelable(DynamicLinkInfo$$Parcelable.read(parcel, new IdentityCollection()));
      case 15:
        return new GooglePlayAnalytics$$Parcelable(GooglePlayAnalytics$$Parcelable.read(parcel,
            new IdentityCollection()));
      case 16:
        return new ShortLinkBody$$Parcelable(ShortLinkBody$$Parcelable.read(parcel, new IdentityCollection()));
      case 17:
        return new ShortLinkResponse$$Parcelable(ShortLinkResponse$$Parcelable.read(parcel,
            new IdentityCollection()));
      case 18:
        return new SocialMetaTagInfo$$Parcelable(SocialMetaTagInfo$$Parcelable.read(parcel,
            new IdentityCollection()));
      case 19:
        return new Suffix$$Parcelable(Suffix$$Parcelable.read(parcel, new IdentityCollection()));
      case 20:
        return new FacebookEmbed$$Parcelable(FacebookEmbed$$Parcelable.read(parcel, new IdentityCollection()));
      case 21:
        return new InstagramEmbed$$Parcelable(InstagramEmbed$$Parcelable.read(parcel, new IdentityCollection()));
      case 22:
        return new Answer$$Parcelable(Answer$$Parcelable.read(parcel, new IdentityCollection()));
      case 23:
        return new Interpretation$$Parcelable(Interpretation$$Parcelable.read(parcel, new IdentityCollection()));
      case 24:
        return new Question$$Parcelable(Question$$Parcelable.read(parcel, new IdentityCollection()));
      case 25:
        return new Quiz$$Parcelable(Quiz$$Parcelable.read(parcel, new IdentityCollection()));
      case 26:
        return new QuizResult$$Parcelable(QuizResult$$Parcelable.read(parcel, new IdentityCollection()));
      case 27:
        return new EntryItem$$Parcelable(EntryItem$$Parcelable.read(parcel, new IdentityCollection()));
      case 28:
        return new EntryItemBookmark$$Parcelable(EntryItemBookmark$$Parcelable.read(parcel,
            new IdentityCollection()));
      // Reached for 29 and for any index outside 0 to 28.
      default:
        return new SummaryItem$$Parcelable(SummaryItem$$Parcelable.read(parcel, new IdentityCollection()));
    }
  }

  /**
   * Returns an array of the wrapper class matching the index, with every slot null; the cases must
   * mirror createFromParcel so a type gives the same class in both.
   */
  @Override
  public final Object[] newArray(int size) {
    switch (type) {
      case 0:
        return new StandardDescriptionItem$$Parcelable[size];
      case 1:
        return new LiveStreamAdvertState$$Parcelable[size];
      case 2:
        return new Category$$Parcelable[size];
      case 3:
        return new Configuration$$Parcelable[size];
      case 4:
        return new DfpAdvertMapping$$Parcelable[size];
      case 5:
        return new DfpAdvertSection$$Parcelable[size];
      case 6:
        return new DfpAdvertTarget$$Parcelable[size];
      case 7:
        return new ImageFormats$$Parcelable[size];
      case 8:
        return new ImageTypes$$Parcelable[size];
      case 9:
        return new Locale$$Parcelable[size];
      case 10:
        return new PushCategory$$Parcelable[size];
      case 11:
        return new UpdateModule$$Parcelable[size];
      case 12:
        return new AnalyticsInfo$$Parcelable[size];
      case 13:
        return new AndroidInfo$$Parcelable[size];
      case 14:
        return new DynamicLinkInfo$$Parcelable[size];
      case 15:
        return new GooglePlayAnalytics$$Parcelable[size];
      case 16:
        return new ShortLinkBody$$Parcelable[size];
      case 17:
        return new ShortLinkResponse$$Parcelable[size];
      case 18:
        return new SocialMetaTagInfo$$Parcelable[size];
      case 19:
        return new Suffix$$Parcelable[size];
      case 20:
        return new FacebookEmbed$$Parcelable[size];
      case 21:
        return new InstagramEmbed$$Parcelable[size];
      case 22:
        return new Answer$$Parcelable[size];
      case 23:
        return new Interpretation$$Parcelable[size];
      case 24:
        return new Question$$Parcelable[size];
      case 25:
        return new Quiz$$Parcelable[size];
      case 26:
        return new QuizResult$$Parcelable[size];
      case 27:
        return new EntryItem$$Parcelable[size];
      case 28:
        return new EntryItemBookmark$$Parcelable[size];
      // Same fallback as in createFromParcel: any index outside 0 to 28 yields a
      // SummaryItem$$Parcelable array.
      default:
        return new SummaryItem$$Parcelable[size];
    }
  }
}
