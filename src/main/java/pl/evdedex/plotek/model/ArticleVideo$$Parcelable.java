/*
 * Writes an ArticleVideo into an Android Parcel and reads it back through Parceler's
 * IdentityCollection. write and read go field by field in one fixed order, so a change to one must
 * be matched in the other. The nested config is handed to ImageConfig's wrapper with the same
 * identity map.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import creator.ParcelableCreator;

/**
 * Parcel wrapper for ArticleVideo. read takes the fields in the order write puts them; an instance
 * already written to the same parcel is written again only as its identity.
 */
public class ArticleVideo$$Parcelable implements Parcelable, ParcelWrapper<ArticleVideo> {
    /**
     * Android finds this static field by name when it rebuilds the wrapper from a parcel.
     */
    public static final Parcelable.Creator<ArticleVideo$$Parcelable> CREATOR = new ParcelableCreator(14);
    private ArticleVideo articleVideo$$0;

    public ArticleVideo$$Parcelable(ArticleVideo articleVideo) {
        this.articleVideo$$0 = articleVideo;
    }

    @Override
    public ArticleVideo getParcel() {
        return articleVideo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new identity map, so repeats are tracked within this one
        // parcel only.
        write(articleVideo$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(ArticleVideo articleVideo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this object has not been written yet in this parcel. Any other key marks a
        // repeat, which is written as that key alone.
        int identity = identityMap.getKey(articleVideo);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The object is registered before its fields are written, so any later reference to it in
        // this write becomes a bare key.
        parcel.writeInt(identityMap.put(articleVideo));
        parcel.writeString(articleVideo.title);
        parcel.writeString(articleVideo.videoUrl);
        parcel.writeString(articleVideo.imageUrl);
        // Written last, after the three strings, which is the order read expects.
        ImageConfig$$Parcelable.write(articleVideo.imageConfig, parcel, flags, identityMap);
    }

    public static ArticleVideo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key refers to an object already read from this parcel, and that same instance is
        // returned.
        if (identityMap.containsKey(identity)) {
            // A slot that is reserved but still empty means a reference back to an object still
            // being built, which this reader cannot resolve, so it throws.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ArticleVideo) identityMap.get(identity);
        }
        // A slot is reserved and filled with the new instance before its fields are read, so the
        // nested read below already finds it in the map.
        int reserved = identityMap.reserve();
        ArticleVideo articleVideo = new ArticleVideo();
        identityMap.put(reserved, articleVideo);
        articleVideo.title = parcel.readString();
        articleVideo.videoUrl = parcel.readString();
        articleVideo.imageUrl = parcel.readString();
        articleVideo.imageConfig = ImageConfig$$Parcelable.read(parcel, identityMap);
        // Registers the instance under the key taken from the parcel, where later bare-key
        // references in this parcel look it up.
        identityMap.put(identity, articleVideo);
        return articleVideo;
    }
}
