/*
 * Flattens RelatedArticle into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so an instance reached twice in one write is stored once and restored as the
 * same object. write and read must visit the fields in exactly the same order, since the parcel
 * carries no field names. The wrapper keeps the article for writeToParcel and hands it back
 * through getParcel; CREATOR is the Parcelable.Creator Android uses to rebuild wrappers.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatedArticle$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<RelatedArticle$$Parcelable> CREATOR = new creator.ParcelableCreator(27);
    private RelatedArticle relatedArticle$$0;

    public RelatedArticle$$Parcelable(RelatedArticle relatedArticle$$2) {
        this.relatedArticle$$0 = relatedArticle$$2;
    }

    public static RelatedArticle read(Parcel parcel, IdentityCollection identityMap) {
        // The leading int is an identity key: a key already in the map means this article was read
        // earlier from the same parcel, and that instance is returned.
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            // A key that is only reserved is treated as an instance loop, and deserialization
            // stops with ParcelerRuntimeException.
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RelatedArticle) identityMap.get(readInt);
        }
        // The new object is registered under a fresh reserved key before its nested comment and
        // image objects are read, so references back to it can be resolved; at the end it is also
        // stored under the key read from the parcel.
        int g = identityMap.reserve();
        RelatedArticle relatedArticle$$2 = new RelatedArticle();
        identityMap.put(g, relatedArticle$$2);
        relatedArticle$$2.xx = parcel.readString();
        relatedArticle$$2.commentsCountRoots = parcel.readInt();
        relatedArticle$$2.articleType = parcel.readInt();
        relatedArticle$$2.commentReply = CommentReply$$Parcelable.read(parcel, identityMap);
        relatedArticle$$2.imageUrl = parcel.readString();
        // Booleans travel as ints: 1 reads as true, any other value as false.
        relatedArticle$$2.isContentMarketingItem = parcel.readInt() == 1;
        relatedArticle$$2.sectionId = parcel.readString();
        relatedArticle$$2.pk = parcel.readString();
        relatedArticle$$2.commentVote = Comment$$Parcelable.read(parcel, identityMap);
        relatedArticle$$2.title = parcel.readString();
        relatedArticle$$2.imageConfig = ImageConfig$$Parcelable.read(parcel, identityMap);
        identityMap.put(readInt, relatedArticle$$2);
        return relatedArticle$$2;
    }

    public static void write(RelatedArticle relatedArticle, Parcel parcel, int i, IdentityCollection identityMap) {
        // getKey returns -1 for an article not yet written; otherwise only its key is written, and
        // read resolves that key to the earlier instance.
        int c = identityMap.getKey(relatedArticle);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        // put registers the article and returns its new key, which becomes the first int of the
        // record.
        parcel.writeInt(identityMap.put(relatedArticle));
        parcel.writeString(relatedArticle.xx);
        parcel.writeInt(relatedArticle.commentsCountRoots);
        parcel.writeInt(relatedArticle.articleType);
        CommentReply$$Parcelable.write(relatedArticle.commentReply, parcel, i, identityMap);
        parcel.writeString(relatedArticle.imageUrl);
        parcel.writeInt(relatedArticle.isContentMarketingItem ? 1 : 0);
        parcel.writeString(relatedArticle.sectionId);
        parcel.writeString(relatedArticle.pk);
        Comment$$Parcelable.write(relatedArticle.commentVote, parcel, i, identityMap);
        parcel.writeString(relatedArticle.title);
        ImageConfig$$Parcelable.write(relatedArticle.imageConfig, parcel, i, identityMap);
    }

    public int describeContents() {
        return 0;
    }

    @Override // org.parceler.ParcelWrapper
    public RelatedArticle getParcel() {
        return this.relatedArticle$$0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write starts a fresh identity map, so shared instances are tracked only
        // within one parcel.
        write(this.relatedArticle$$0, parcel, i, new IdentityCollection());
    }
}
