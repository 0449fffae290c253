/*
 * Writes a PhotoStorySlide into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so the same instance is written only once per parcel. write sends an identity
 * key, then the six strings in a fixed order, then the nested ImageConfig. read must consume them
 * in exactly that order. The static read and write also let an enclosing object's parcel code
 * embed a slide.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import creator.ParcelableCreator;

public class PhotoStorySlide$$Parcelable implements Parcelable, ParcelWrapper<PhotoStorySlide> {
    public static final Creator<PhotoStorySlide$$Parcelable> CREATOR = new ParcelableCreator(25);
    private PhotoStorySlide photoStorySlide$$0;

    public PhotoStorySlide$$Parcelable(PhotoStorySlide photoStorySlide) {
        this.photoStorySlide$$0 = photoStorySlide;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PhotoStorySlide getParcel() {
        return this.photoStorySlide$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new identity table per top-level write means sharing is only detected within this
        // parcel.
        write(this.photoStorySlide$$0, parcel, i, new IdentityCollection());
    }

    public static PhotoStorySlide read(Parcel parcel, IdentityCollection identityCollection) {
        int i = parcel.readInt();
        // An unknown key means the slide's fields follow in the stream.
        if (!identityCollection.containsKey(i)) {
            int key = identityCollection.reserve();
            PhotoStorySlide photoStorySlide = new PhotoStorySlide();
            // The placeholder registered under the reserved key lets a nested read that points
            // back here be caught, rather than recursing forever.
            identityCollection.put(key, photoStorySlide);
            // The order differs from the JSON field order but must match write exactly. Swapping
            // any two lines here would put values into the wrong fields.
            photoStorySlide.imageUrl = parcel.readString();
            photoStorySlide.imageAuthor = parcel.readString();
            photoStorySlide.imageDescription = parcel.readString();
            photoStorySlide.title = parcel.readString();
            photoStorySlide.imageTitle = parcel.readString();
            photoStorySlide.contentHtml = parcel.readString();
            // The nested config shares this identity table, so a config referenced twice in one
            // parcel comes back as one object.
            photoStorySlide.imageConfig = ImageConfig$$Parcelable.read(parcel, identityCollection);
            identityCollection.put(i, photoStorySlide);
            return photoStorySlide;
        } else if (identityCollection.isReserved(i)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            // A slide already read returns the earlier instance instead of a copy.
            return (PhotoStorySlide) identityCollection.get(i);
        }
    }

    public static void write(PhotoStorySlide photoStorySlide, Parcel parcel, int i, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(photoStorySlide);
        // An already written slide is sent as its key alone, with no fields.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(photoStorySlide));
        parcel.writeString(photoStorySlide.imageUrl);
        parcel.writeString(photoStorySlide.imageAuthor);
        parcel.writeString(photoStorySlide.imageDescription);
        parcel.writeString(photoStorySlide.title);
        parcel.writeString(photoStorySlide.imageTitle);
        parcel.writeString(photoStorySlide.contentHtml);
        // Passed the same table and flags, so the nested object follows the same identity rules.
        ImageConfig$$Parcelable.write(photoStorySlide.imageConfig, parcel, i, identityCollection);
    }
}
