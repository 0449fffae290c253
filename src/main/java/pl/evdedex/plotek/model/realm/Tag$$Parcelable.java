/*
 * Carries a Tag through an Android Parcel with Parceler's IdentityCollection, writing a key first
 * and the tag's fields only the first time an instance appears in one write pass. read rebuilds
 * the Tag, or returns the instance already rebuilt when a key repeats.
 */
package pl.evdedex.plotek.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Tag$$Parcelable implements Parcelable, ParcelWrapper<Tag> {

    public static final Parcelable.Creator<Tag$$Parcelable> CREATOR = new ParcelableCreatorByType(1);
    private Tag tag$$0;

    public static Tag read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Tag) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Tag tag = new Tag();
        identityMap.put(reservation, tag);
        // Fields are read in exactly the order write emits them: tagId, tagColor, modifiedAt,
        // tagName, sections. Changing one side alone misaligns every later value. isProposed and
        // isSelected are not carried and come back false.
        tag.setTagId(parcel.readInt());
        tag.setTagColor(parcel.readString());
        tag.setModifiedAt(parcel.readLong());
        tag.setTagName(parcel.readString());
        tag.setSections(parcel.readString());
        identityMap.put(identity, tag);
        return tag;
    }

    public static void write(Tag tag, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(tag);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(tag));
            parcel.writeInt(tag.getTagId());
            parcel.writeString(tag.getTagColor());
            parcel.writeLong(tag.getModifiedAt());
            parcel.writeString(tag.getTagName());
            parcel.writeString(tag.getSections());
        }
    }

    public Tag$$Parcelable(Tag tag$$0) {
        this.tag$$0 = tag$$0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection on each call means repeats are only detected within one
        // writeToParcel.
        write(tag$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @Override
    public Tag getParcel() {
        return tag$$0;
    }
}
