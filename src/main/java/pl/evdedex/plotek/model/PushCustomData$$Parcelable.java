/*
 * Writes a PushCustomData into an Android Parcel and reads it back, using Parceler's
 * IdentityCollection so an instance is written only once per parcel and later sent as its key.
 * Each of its 19 fields is written in a fixed order: 18 strings, with articleType as an int in the
 * fourteenth slot. read consumes them in exactly that order, so adding a field means adding it at
 * the same position in both methods. The static read and write can also be called by an enclosing
 * object's parcel code.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import creator.ParcelableCreator;

public class PushCustomData$$Parcelable implements Parcelable, ParcelWrapper<PushCustomData> {
    public static final Creator<PushCustomData$$Parcelable> CREATOR = new ParcelableCreator(26);
    private PushCustomData pushCustomData$$0;

    public PushCustomData$$Parcelable(PushCustomData pushCustomData) {
        this.pushCustomData$$0 = pushCustomData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PushCustomData getParcel() {
        return this.pushCustomData$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new identity table for each top-level write, so repeated references are detected only
        // within this parcel.
        write(this.pushCustomData$$0, parcel, i, new IdentityCollection());
    }

    public static PushCustomData read(Parcel parcel, IdentityCollection identityCollection) {
        int i = parcel.readInt();
        // An unknown key means the full field list follows.
        if (!identityCollection.containsKey(i)) {
            int key = identityCollection.reserve();
            PushCustomData pushCustomData = new PushCustomData();
            // The instance is registered under a reserved key before its fields are read, so a
            // read that refers back to it can be detected.
            identityCollection.put(key, pushCustomData);
            // This order is not the declaration order, but it must mirror write. A mismatch would
            // put strings into the wrong fields.
            pushCustomData.productId = parcel.readString();
            pushCustomData.quizId = parcel.readString();
            pushCustomData.sound = parcel.readString();
            pushCustomData.articleId = parcel.readString();
            pushCustomData.relationId = parcel.readString();
            pushCustomData.sectionId = parcel.readString();
            pushCustomData.type = parcel.readString();
            pushCustomData.title = parcel.readString();
            pushCustomData.vibration = parcel.readString();
            pushCustomData.priority = parcel.readString();
            pushCustomData.content = parcel.readString();
            pushCustomData.showShareAction = parcel.readString();
            pushCustomData.contentUrl = parcel.readString();
            // The only int field, read with readInt at the same position where write uses
            // writeInt. Reading it as a string would shift every later field.
            pushCustomData.articleType = parcel.readInt();
            pushCustomData.showSettingsAction = parcel.readString();
            pushCustomData.imageUrl = parcel.readString();
            pushCustomData.disableCategoryId = parcel.readString();
            pushCustomData.iconColor = parcel.readString();
            pushCustomData.customIcon = parcel.readString();
            // The object is now stored under its stream key, so later references to that key
            // return this instance.
            identityCollection.put(i, pushCustomData);
            return pushCustomData;
        } else if (identityCollection.isReserved(i)) {
            // The key belongs to an object that is still being read, so reading it would loop.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            // An object read earlier returns the same instance.
            return (PushCustomData) identityCollection.get(i);
        }
    }

    public static void write(PushCustomData pushCustomData, Parcel parcel, int i, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(pushCustomData);
        // An object already written in this parcel is sent as its key alone.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns a new key, which is written so read can register the object under it.
        parcel.writeInt(identityCollection.put(pushCustomData));
        parcel.writeString(pushCustomData.productId);
        parcel.writeString(pushCustomData.quizId);
        parcel.writeString(pushCustomData.sound);
        parcel.writeString(pushCustomData.articleId);
        parcel.writeString(pushCustomData.relationId);
        parcel.writeString(pushCustomData.sectionId);
        parcel.writeString(pushCustomData.type);
        parcel.writeString(pushCustomData.title);
        parcel.writeString(pushCustomData.vibration);
        parcel.writeString(pushCustomData.priority);
        parcel.writeString(pushCustomData.content);
        parcel.writeString(pushCustomData.showShareAction);
        parcel.writeString(pushCustomData.contentUrl);
        // Written as an int to match readInt in read.
        parcel.writeInt(pushCustomData.articleType);
        parcel.writeString(pushCustomData.showSettingsAction);
        parcel.writeString(pushCustomData.imageUrl);
        parcel.writeString(pushCustomData.disableCategoryId);
        parcel.writeString(pushCustomData.iconColor);
        parcel.writeString(pushCustomData.customIcon);
    }
}
