package pl.evdedex.plotek.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.o0_2;

/**
 * Each instance is written as an identity int, then tagId, tagColor, modifiedAt, tagName and
 * sections, the fields only on first sight.
 */
public class Tag$$Parcelable implements Parcelable, ParcelWrapper<Tag> {

    public static final Parcelable.Creator<Tag$$Parcelable> CREATOR = new ModelParcelableCreator(1);
    private Tag tag$$0;

    public static Tag read(Parcel parcel, org.parceler.a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new o0_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Tag) identityMap.b(identity);
        }
        int reservation = identityMap.g();
        Tag tag = new Tag();
        // The instance goes to identityMap under the reservation before any field is read, then
        // again under identity once filled.
        identityMap.f(reservation, tag);
        // Read order must match write exactly. isProposed and isSelected are not carried.
        tag.setTagId(parcel.readInt());
        tag.setTagColor(parcel.readString());
        tag.setModifiedAt(parcel.readLong());
        tag.setTagName(parcel.readString());
        tag.setSections(parcel.readString());
        identityMap.f(identity, tag);
        return tag;
    }

    public static void write(Tag tag, Parcel parcel, int flags, org.parceler.a_2 identityMap) {
        int identity = identityMap.c(tag);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.e(tag));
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh map per call, so repeated instances are matched only within one write.
        write(tag$$0, parcel$$0, flags, new org.parceler.a_2());
    }

    @Override
    public Tag getParcel() {
        return tag$$0;
    }
}
