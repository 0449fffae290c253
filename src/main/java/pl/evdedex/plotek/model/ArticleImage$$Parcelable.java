/*
 * Wraps an ArticleImage for Android Parcel transport. It writes five string properties and then
 * the nested ImageConfig, and rebuilds a new ArticleImage from them in the same order. One
 * IdentityCollection spans each whole write and each whole read, so an object met more than once
 * is written in full once and afterwards referred to by number. The same collection is handed to
 * ImageConfig's writer and reader.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelableCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleImage$$Parcelable implements Parcelable, ParcelWrapper<pl.evdedex.plotek.model.ArticleImage> {
    private pl.evdedex.plotek.model.ArticleImage articleImage;
    public static final Parcelable.Creator<ArticleImage$$Parcelable> CREATOR = new ParcelableCreator(13);

    public ArticleImage$$Parcelable(ArticleImage articleImage) {
        this.articleImage = articleImage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(articleImage, parcel, flags, new IdentityCollection());
    }

    public static void write(ArticleImage image, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(image);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Unlike the JSON mapper, the parcel also carries pk. The order author, imageUrl,
            // description, pk, title, imageConfig must match read exactly.
            identity = identityMap.put(image);
            parcel.writeInt(identity);
            parcel.writeString(image.getAuthor());
            parcel.writeString(image.getImageUrl());
            parcel.writeString(image.getDescription());
            parcel.writeString(image.getPk());
            parcel.writeString(image.getTitle());
            // The nested ImageConfig record follows the strings in the same parcel, so it must
            // stay last here just as in read.
            ImageConfig$$Parcelable.write(image.getImageConfig(), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ArticleImage getParcel() {
        return articleImage;
    }

    public static ArticleImage read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an instance that is still being built, so reading
            // stops instead of returning a half-filled object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ArticleImage) identityMap.get(identity);
        }
        ArticleImage image = new ArticleImage();
        // The new image is registered under a reserved key before its fields are read. It is
        // stored under its written identity only after everything, including the nested
        // ImageConfig, is in place.
        int key = identityMap.reserve();
        identityMap.put(key, image);
        image.setAuthor(parcel.readString());
        image.setImageUrl(parcel.readString());
        image.setDescription(parcel.readString());
        image.setPk(parcel.readString());
        image.setTitle(parcel.readString());
        image.setImageConfig(ImageConfig$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, image);
        return image;
    }
}
