/*
 * Wraps an EntryItemBookmark so Android can carry it in a Parcel, writing its 29 values in a fixed
 * sequence and reading them back in that same sequence. writeToParcel starts a fresh
 * IdentityCollection and hands off to the static write, and the static read rebuilds a bookmark
 * from a parcel. CREATOR, obtained from ModelParcelableCreator, is what Android looks up when
 * unparceling. The IdentityCollection is also passed to ImageConfig$$Parcelable for the nested
 * photo config, so objects met more than once in one parcel can be written once and then referred
 * to by an integer key.
 */
package pl.evdedex.plotek.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ImageConfig$$Parcelable;
import pl.evdedex.plotek.model.ModelParcelableCreator;

/**
 * getParcel hands back the exact instance given to the constructor; the wrapper keeps no copy of
 * its own.
 */
public class EntryItemBookmark$$Parcelable implements Parcelable, ParcelWrapper {
    private EntryItemBookmark entryItemBookmark$$0;

    public EntryItemBookmark$$Parcelable(EntryItemBookmark entryItemBookmark) {
        entryItemBookmark$$0 = entryItemBookmark;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection on each call means keys only match up objects within this one
        // parcel write, never across separate writes.
        write(entryItemBookmark$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * The first time an object is seen, put() assigns it a key, and that key is written ahead of
     * its fields; a later encounter in the same collection writes only the key. Example: writing
     * the same bookmark twice through one collection emits the key plus 29 values, then the key
     * alone.
     */
    public static void write(EntryItemBookmark entryItemBookmark, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(entryItemBookmark);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(entryItemBookmark));
            parcel.writeString(entryItemBookmark.getXx());
            parcel.writeLong(entryItemBookmark.getDate());
            parcel.writeString(entryItemBookmark.getPhotosCount());
            // Booleans go out as the ints 1 and 0; read maps only 1 back to true.
            parcel.writeInt(entryItemBookmark.isCommentsEnabled() ? 1 : 0);
            parcel.writeString(entryItemBookmark.getReadTime());
            parcel.writeString(entryItemBookmark.getTitle());
            parcel.writeString(entryItemBookmark.getCategoryFont());
            parcel.writeString(entryItemBookmark.getCategorySource());
            parcel.writeString(entryItemBookmark.getPhotoUrl());
            parcel.writeInt(entryItemBookmark.getSpecialType());
            parcel.writeString(entryItemBookmark.getVideoUrl());
            parcel.writeInt(entryItemBookmark.getArticleType());
            parcel.writeString(entryItemBookmark.getCategoryBackground());
            parcel.writeString(entryItemBookmark.getPhotoTitle());
            parcel.writeString(entryItemBookmark.getCategoryLogoUrl());
            parcel.writeString(entryItemBookmark.getCategoryColor());
            parcel.writeString(entryItemBookmark.getPhotoAuthor());
            parcel.writeString(entryItemBookmark.getAuthor());
            // The nested config is written inline at this exact position with the same identity
            // collection, so read must call ImageConfig$$Parcelable.read at the matching position.
            ImageConfig$$Parcelable.write(entryItemBookmark.getPhotoImageConfig(), parcel, flags, identityCollection);
            parcel.writeLong(entryItemBookmark.getBookmarkSaveDate());
            parcel.writeString(entryItemBookmark.getSectionId());
            parcel.writeString(entryItemBookmark.getLabel());
            parcel.writeString(entryItemBookmark.getLead());
            parcel.writeString(entryItemBookmark.getUrl());
            parcel.writeInt(entryItemBookmark.isMatchInProgress() ? 1 : 0);
            parcel.writeString(entryItemBookmark.getCommentsCount());
            parcel.writeString(entryItemBookmark.getSlidesCount());
            parcel.writeString(entryItemBookmark.getCategory());
            parcel.writeString(entryItemBookmark.getCategoryId());
        }
    }

    @Override
    public EntryItemBookmark getParcel() {
        return entryItemBookmark$$0;
    }

    /**
     * Mirrors write: the leading int is either a key already resolved in this collection, whose
     * object is returned as is, or the key of an object whose values follow.
     */
    public static EntryItemBookmark read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is still only reserved belongs to an object whose fields are not yet
            // read, so the parcel points back into an unfinished object and reading stops with
            // ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EntryItemBookmark) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();

        // The no-argument constructor is used, and the object is put under the reserved key before
        // any of its values are read.
        EntryItemBookmark entryItemBookmark = new EntryItemBookmark();
        
        identityCollection.put(key, entryItemBookmark);

        // Reads follow write's sequence value for value; reordering either side without the other
        // shifts every later value onto the wrong setter or reads an int where a String was
        // written.
        entryItemBookmark.setXx(parcel.readString());
        entryItemBookmark.setDate(parcel.readLong());
        entryItemBookmark.setPhotosCount(parcel.readString());
        entryItemBookmark.setCommentsEnabled(parcel.readInt() == 1);
        entryItemBookmark.setReadTime(parcel.readString());
        entryItemBookmark.setTitle(parcel.readString());
        entryItemBookmark.setCategoryFont(parcel.readString());
        entryItemBookmark.setCategorySource(parcel.readString());
        entryItemBookmark.setPhotoUrl(parcel.readString());
        entryItemBookmark.setSpecialType(parcel.readInt());
        entryItemBookmark.setVideoUrl(parcel.readString());
        entryItemBookmark.setArticleType(parcel.readInt());
        entryItemBookmark.setCategoryBackground(parcel.readString());
        entryItemBookmark.setPhotoTitle(parcel.readString());
        entryItemBookmark.setCategoryLogoUrl(parcel.readString());
        entryItemBookmark.setCategoryColor(parcel.readString());
        entryItemBookmark.setPhotoAuthor(parcel.readString());
        entryItemBookmark.setAuthor(parcel.readString());
        entryItemBookmark.setPhotoImageConfig(ImageConfig$$Parcelable.read(parcel, identityCollection));
        entryItemBookmark.setBookmarkSaveDate(parcel.readLong());
        entryItemBookmark.setSectionId(parcel.readString());
        entryItemBookmark.setLabel(parcel.readString());
        entryItemBookmark.setLead(parcel.readString());
        entryItemBookmark.setUrl(parcel.readString());
        entryItemBookmark.setMatchInProgress(parcel.readInt() == 1);
        entryItemBookmark.setCommentsCount(parcel.readString());
        entryItemBookmark.setSlidesCount(parcel.readString());
        entryItemBookmark.setCategory(parcel.readString());
        entryItemBookmark.setCategoryId(parcel.readString());

        // Only after all fields are set is the instance stored under the identity read from the
        // parcel, so later references to that identity in the same read return this object.
        identityCollection.put(identity, entryItemBookmark);
        return entryItemBookmark;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are flagged for this parcel.
        return 0;
    }

    /**
     * Android finds the Parcelable by this static CREATOR field; the argument goes to
     * ModelParcelableCreator unchanged.
     */
    public static final Parcelable.Creator<EntryItemBookmark$$Parcelable> CREATOR = new ModelParcelableCreator(28);

}
