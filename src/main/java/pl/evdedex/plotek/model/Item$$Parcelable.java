/*
 * Lets an Item travel through an Android Parcel, covering every field, including those the JSON
 * mapper skips. write and read handle the fields in one fixed order, and each must mirror the
 * other exactly, or every later value is read from the wrong slot. Both thread an
 * IdentityCollection through the nested types' own write and read calls. An object met twice in
 * one graph is therefore written once and later referenced by its key, and read gives back one
 * shared instance for all references.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import creator.ParcelableCreator;
import pl.evdedex.plotek.model.facebook.FacebookEmbed$$Parcelable;
import pl.evdedex.plotek.model.instagram.InstagramEmbed$$Parcelable;
import pl.evdedex.plotek.model.realm.EntryItem$$Parcelable;

public class Item$$Parcelable implements Parcelable, ParcelWrapper {
  private Item item;
  /**
   * Android finds this public static CREATOR by name to rebuild wrappers from a Parcel.
   */
  public static final Parcelable.Creator<Item$$Parcelable> CREATOR = new ParcelableCreator(22);

  public Item$$Parcelable(Item item) {
    this.item = item;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts an empty identity map, so shared objects are detected only
    // inside this one Item's graph.
    write(item, parcel, flags, new IdentityCollection());
  }

  public static void write(Item item, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means this Item has not been written yet in this graph; any other value means
    // it has, and only its key is emitted.
    int identity = identityMap.getKey(item);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The Item is registered before its fields are written, so a nested object pointing back to
      // it writes just the key instead of recursing forever.
      parcel.writeInt(identityMap.put(item));
      PhotoStorySlide$$Parcelable.write(item.photoStorySlide, parcel, flags, identityMap);
      EntryItem$$Parcelable.write(item.articleHeader, parcel, flags, identityMap);
      parcel.writeString(item.imageAuthor);
      EntryItem$$Parcelable.write(item.nextEntryItem, parcel, flags, identityMap);
      parcel.writeInt(item.listPosition);
      parcel.writeInt(item.type);
      parcel.writeString(item.contentHtml);
      parcel.writeString(item.listId);
      parcel.writeInt(item.commentsCountRoots);
      parcel.writeString(item.videoUrl);
      InstagramEmbed$$Parcelable.write(item.instagramEmbed, parcel, flags, identityMap);
      parcel.writeString(item.imageUrl);
      parcel.writeString(item.imageDescription);
      parcel.writeString(item.id);
      parcel.writeString(item.text);
      parcel.writeString(item.imageTitle);
      FacebookEmbed$$Parcelable.write(item.facebookEmbed, parcel, flags, identityMap);
      // Lists use a count prefix, where -1 stands for null and 0 for empty. For example, two
      // videos write 2 and then two video records; read treats any negative count as null.
      if (item.relatedVideos == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(item.relatedVideos.size());
        for (ArticleVideo articleVideo : item.relatedVideos) {
          ArticleVideo$$Parcelable.write(articleVideo, parcel, flags, identityMap);
        }
      }
      if (item.comments == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(item.comments.size());
        for (Comment comment : item.comments) {
          Comment$$Parcelable.write(comment, parcel, flags, identityMap);
        }
      }
      // A boolean is stored as an int, 1 or 0; read treats only 1 as true.
      parcel.writeInt(item.isFirstSwipeItem ? 1 : 0);
      parcel.writeString(item.articleId);
      parcel.writeString(item.sectionId);
      parcel.writeInt(item.advertType);
      parcel.writeString(item.url);
      ImageConfig$$Parcelable.write(item.imageConfig, parcel, flags, identityMap);
      parcel.writeString(item.lead);
      parcel.writeString(item.gridImageUrl);
      if (item.relatedPhotos == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(item.relatedPhotos.size());
        for (ArticleImage articleImage : item.relatedPhotos) {
          ArticleImage$$Parcelable.write(articleImage, parcel, flags, identityMap);
        }
      }
      parcel.writeString(item.commentsUrl);
      if (item.relatedArticles == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(item.relatedArticles.size());
        for (RelatedArticle relatedArticle : item.relatedArticles) {
          RelatedArticle$$Parcelable.write(relatedArticle, parcel, flags, identityMap);
        }
      }
      parcel.writeInt(item.commentsCount);
      parcel.writeInt(item.gridImageSize);
    }
  }

  @Override
  public Item getParcel() {
    // The wrapped instance itself is returned, not a copy.
    return item;
  }

  public static Item read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key that is already known points to an object read earlier in this parcel, so that same
    // instance is returned and shared references stay shared.
    if (identityMap.containsKey(identity)) {
      // A key still in the reserved state points to an object whose construction has not finished,
      // which read cannot resolve here, so it throws instead of returning a half-built object.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Item) identityMap.get(identity);
    } else {
      // A key is reserved and the empty Item is stored under it before any field is read, so
      // nested objects that refer back to this Item can find it.
      int key = identityMap.reserve();
      Item item = new Item();
      identityMap.put(key, item);
      item.photoStorySlide = PhotoStorySlide$$Parcelable.read(parcel, identityMap);
      item.articleHeader = EntryItem$$Parcelable.read(parcel, identityMap);
      item.imageAuthor = parcel.readString();
      item.nextEntryItem = EntryItem$$Parcelable.read(parcel, identityMap);
      item.listPosition = parcel.readInt();
      item.type = parcel.readInt();
      item.contentHtml = parcel.readString();
      item.listId = parcel.readString();
      item.commentsCountRoots = parcel.readInt();
      item.videoUrl = parcel.readString();
      item.instagramEmbed = InstagramEmbed$$Parcelable.read(parcel, identityMap);
      item.imageUrl = parcel.readString();
      item.imageDescription = parcel.readString();
      item.id = parcel.readString();
      item.text = parcel.readString();
      item.imageTitle = parcel.readString();
      item.facebookEmbed = FacebookEmbed$$Parcelable.read(parcel, identityMap);
      int relatedVideoCount = parcel.readInt();
      ArrayList<ArticleVideo> articleVideoList;
      if (relatedVideoCount < 0) {
        articleVideoList = null;
      } else {
        // The list is sized exactly from the count; a count of 3 reads three video records in a
        // row.
        articleVideoList = new ArrayList<>(relatedVideoCount);
        for (int i = 0; i < relatedVideoCount; i++) articleVideoList.add(ArticleVideo$$Parcelable.read(parcel, identityMap));
      }
      item.relatedVideos = articleVideoList;
      int commentCount = parcel.readInt();
      ArrayList<Comment> commentList;
      if (commentCount < 0) {
        commentList = null;
      } else {
        commentList = new ArrayList<>(commentCount);
        for (int i = 0; i < commentCount; i++) {
          Comment comment = Comment$$Parcelable.read(parcel, identityMap);
          commentList.add(comment);
        }
      }
      item.comments = commentList;
      item.isFirstSwipeItem = parcel.readInt() == 1;
      item.articleId = parcel.readString();
      item.sectionId = parcel.readString();
      item.advertType = parcel.readInt();
      item.url = parcel.readString();
      item.imageConfig = ImageConfig$$Parcelable.read(parcel, identityMap);
      item.lead = parcel.readString();
      item.gridImageUrl = parcel.readString();
      int size = parcel.readInt();
      ArrayList<ArticleImage> imageList;
      if (size < 0) {
        imageList = null;
      } else {
        imageList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          ArticleImage image = ArticleImage$$Parcelable.read(parcel, identityMap);
          imageList.add(image);
        }
      }
      item.relatedPhotos = imageList;
      item.commentsUrl = parcel.readString();
      int relatedCount = parcel.readInt();
      ArrayList<RelatedArticle> relatedList;
      if (relatedCount < 0) {
        relatedList = null;
      } else {
        relatedList = new ArrayList<>(relatedCount);
        for (int i = 0; i < relatedCount; i++) relatedList.add(RelatedArticle$$Parcelable.read(parcel, identityMap));
      }
      item.relatedArticles = relatedList;
      item.commentsCount = parcel.readInt();
      item.gridImageSize = parcel.readInt();
      // The finished Item is also recorded under the key read from the parcel, which is the key
      // that later back-references in the stream carry.
      identityMap.put(identity, item);
      return item;
    }
  }
}
