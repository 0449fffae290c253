/*
 * Rebuilds Parceler wrapper objects from a Parcel, and allocates arrays of them, for the model
 * classes. Its type field picks the same wrapper class in both createFromParcel and newArray, so
 * one instance serves one wrapper type. Each case reads the model with that wrapper's static read
 * method and wraps the result. Values 11 to 28 each have a case; any other value, including values
 * below 11, falls to the default and yields RelationNote.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import pl.evdedex.plotek.model.Article$$Parcelable;
import pl.evdedex.plotek.model.ArticleConfig$$Parcelable;
import pl.evdedex.plotek.model.ArticleImage$$Parcelable;
import pl.evdedex.plotek.model.ArticleVideo$$Parcelable;
import pl.evdedex.plotek.model.Comment$$Parcelable;
import pl.evdedex.plotek.model.CommentReply$$Parcelable;
import pl.evdedex.plotek.model.CommentVote$$Parcelable;
import pl.evdedex.plotek.model.CommentsApiResponse$$Parcelable;
import pl.evdedex.plotek.model.CommentsPage$$Parcelable;
import pl.evdedex.plotek.model.CommentsVoteResponse$$Parcelable;
import pl.evdedex.plotek.model.ImageConfig$$Parcelable;
import pl.evdedex.plotek.model.Item$$Parcelable;
import pl.evdedex.plotek.model.License$$Parcelable;
import pl.evdedex.plotek.model.LicenseType$$Parcelable;
import pl.evdedex.plotek.model.PhotoStorySlide$$Parcelable;
import pl.evdedex.plotek.model.PushCustomData$$Parcelable;
import pl.evdedex.plotek.model.RelatedArticle$$Parcelable;
import pl.evdedex.plotek.model.Relation$$Parcelable;
import pl.evdedex.plotek.model.RelationNote$$Parcelable;

/**
 * Shared creator for the Parcelable wrappers of pl.evdedex.plotek.model; the index each wrapper's
 * CREATOR passes selects its wrapper class. Index 29 (RelationNote) is the last case.
 */
public final class ParcelableCreator implements Parcelable.Creator {
  /**
   * Fixed at construction, so one creator always produces one wrapper class; for example 15 always
   * gives Comment$$Parcelable.
   */
  public final int type;

  public ParcelableCreator(int type) {
    this.type = type;
  }

  /**
   * The parcel must hold data written for the wrapper class this type selects, since each case
   * reads it in that class's own layout.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Each read gets a fresh IdentityCollection, as in the wrappers' own writeToParcel.
    switch (type) {
      case 11:
        return new Article$$Parcelable(Article$$Parcelable.read(parcel, new IdentityCollection()));
      case 12:
        return new ArticleConfig$$Parcelable(ArticleConfig$$Parcelable.read(parcel, new IdentityCollection()));
      case 13:
        return new ArticleImage$$Parcelable(ArticleImage$$Parcelable.read(parcel, new IdentityCollection()));
      case 14:
        return new ArticleVideo$$Parcelable(ArticleVideo$$Parcelable.read(parcel, new IdentityCollection()));
      case 15:
        return new Comment$$Parcelable(Comment$$Parcelable.read(parcel, new IdentityCollection()));
      case 16:
        return new CommentReply$$Parcelable(CommentReply$$Parcelable.read(parcel, new IdentityCollection()));
      case 17:
        return new CommentVote$$Parcelable(CommentVote$$Parcelable.read(parcel, new IdentityCollection()));
      case 18:
        return new CommentsApiResponse$$Parcelable(CommentsApiResponse$$Parcelable.read(parcel, new IdentityCollection()));
      case 19:
        return new CommentsPage$$Parcelable(CommentsPage$$Parcelable.read(parcel, new IdentityCollection()));
      case 20:
        return new CommentsVoteResponse$$Parcelable(CommentsVoteResponse$$Parcelable.read(parcel, new IdentityCollection()));
      case 21:
        return new ImageConfig$$Parcelable(ImageConfig$$Parcelable.read(parcel, new IdentityCollection()));
      case 22:
        return new Item$$Parcelable(Item$$Parcelable.read(parcel, new IdentityCollection()));
      case 23:
        return new License$$Parcelable(License$$Parcelable.read(parcel, new IdentityCollection()));
      case 24:
        return new LicenseType$$Parcelable(LicenseType$$Parcelable.read(parcel, new IdentityCollection()));
      case 25:
        return new PhotoStorySlide$$Parcelable(PhotoStorySlide$$Parcelable.read(parcel, new IdentityCollection()));
      case 26:
        return new PushCustomData$$Parcelable(PushCustomData$$Parcelable.read(parcel, new IdentityCollection()));
      case 27:
        return new RelatedArticle$$Parcelable(RelatedArticle$$Parcelable.read(parcel, new IdentityCollection()));
      case 28:
        return new Relation$$Parcelable(Relation$$Parcelable.read(parcel, new IdentityCollection()));
      // Reached for type 29 and for every value outside 11 to 28, so an unexpected type reads a
      // RelationNote rather than failing here.
      default:
        return new RelationNote$$Parcelable(RelationNote$$Parcelable.read(parcel, new IdentityCollection()));
    }
  }

  /**
   * Must pick the same class as createFromParcel for the same type; with type 15, newArray(3)
   * returns a Comment$$Parcelable array of three null slots.
   */
  @Override
  public final Object[] newArray(int size) {
    // Keep these cases identical to those of createFromParcel: a new model needs a case with the
    // same index in both switches.
    switch (type) {
      case 11:
        return new Article$$Parcelable[size];
      case 12:
        return new ArticleConfig$$Parcelable[size];
      case 13:
        return new ArticleImage$$Parcelable[size];
      case 14:
        return new ArticleVideo$$Parcelable[size];
      case 15:
        return new Comment$$Parcelable[size];
      case 16:
        return new CommentReply$$Parcelable[size];
      case 17:
        return new CommentVote$$Parcelable[size];
      case 18:
        return new CommentsApiResponse$$Parcelable[size];
      case 19:
        return new CommentsPage$$Parcelable[size];
      case 20:
        return new CommentsVoteResponse$$Parcelable[size];
      case 21:
        return new ImageConfig$$Parcelable[size];
      case 22:
        return new Item$$Parcelable[size];
      case 23:
        return new License$$Parcelable[size];
      case 24:
        return new LicenseType$$Parcelable[size];
      case 25:
        return new PhotoStorySlide$$Parcelable[size];
      case 26:
        return new PushCustomData$$Parcelable[size];
      case 27:
        return new RelatedArticle$$Parcelable[size];
      case 28:
        return new Relation$$Parcelable[size];
      // Like the default of createFromParcel, this covers 29 and every other value outside 11 to
      // 28, keeping both methods in agreement.
      default:
        return new RelationNote$$Parcelable[size];
    }
  }
}
