/*
 * Wraps an ArticleConfig so it can travel in an Android Parcel by writing its five fields in a
 * fixed order and rebuilding a new instance from them in that same order. Both directions go
 * through an IdentityCollection. The first time an object is met, its identity number and fields
 * are written; any later meeting writes only the number, so read can hand back the instance it
 * already built. writeToParcel starts each top-level write with an empty collection, while the
 * static write and read take one from their caller so nested objects share it.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelableCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleConfig$$Parcelable implements Parcelable, ParcelWrapper<pl.evdedex.plotek.model.ArticleConfig> {
    private pl.evdedex.plotek.model.ArticleConfig articleConfig;
    public static final Parcelable.Creator<ArticleConfig$$Parcelable> CREATOR = new ParcelableCreator(12);

    public ArticleConfig$$Parcelable(ArticleConfig articleConfig) {
        this.articleConfig = articleConfig;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(articleConfig, parcel, flags, new IdentityCollection());
    }

    public static void write(ArticleConfig config, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(config);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(config);
            parcel.writeInt(identity);
            parcel.writeInt(config.getArticleType());
            parcel.writeString(config.getArticleId());
            // The boolean goes into the parcel as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(config.isFromPush() ? 1 : 0);
            parcel.writeString(config.getSectionId());
            parcel.writeString(config.getSource());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ArticleConfig getParcel() {
        return articleConfig;
    }

    public static ArticleConfig read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an instance that is still being built and cannot be
            // handed out yet, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ArticleConfig) identityMap.get(identity);
        }
        ArticleConfig config = new ArticleConfig();
        // The new instance is registered under a freshly reserved key before any field is read. It
        // is stored under its written identity only once all five fields are set.
        int key = identityMap.reserve();
        identityMap.put(key, config);
        config.articleType = parcel.readInt();
        config.articleId = parcel.readString();
        config.fromPush = parcel.readInt() == 1;
        config.sectionId = parcel.readString();
        config.source = parcel.readString();
        identityMap.put(identity, config);
        return config;
    }
}
