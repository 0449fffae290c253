/*
 * Moves RelationNote through an Android Parcel with Parceler's identity tracking, so a note or
 * EntryItem appearing more than once in one write is stored once and comes back as the same
 * object. read mirrors write field for field, including the nested nextEntryItem and the
 * entryItems list, so the two methods must change together. The wrapper holds the note for
 * writeToParcel and returns it from getParcel.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.EntryItem$$Parcelable;

public class RelationNote$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<RelationNote$$Parcelable> CREATOR = new creator.ParcelableCreator(29);
    private RelationNote relationNote$$0;

    public RelationNote$$Parcelable(RelationNote relationNote$$2) {
        this.relationNote$$0 = relationNote$$2;
    }

    public static RelationNote read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        ArrayList<EntryItem> entryItemList = null;
        // A known key means the note was already read from this parcel and that instance is
        // returned, unless the key is still only reserved, which is treated as a construction
        // loop.
        if (identityMap.containsKey(readInt)) {
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RelationNote) identityMap.get(readInt);
        }
        // Registering under a reserved key before the nested EntryItem reads lets any of them
        // refer back to this note.
        int g = identityMap.reserve();
        RelationNote relationNote = new RelationNote();
        identityMap.put(g, relationNote);
        relationNote.xx = parcel.readString();
        relationNote.date = parcel.readLong();
        relationNote.important = parcel.readInt() == 1;
        relationNote.isFirstSwipeItem = parcel.readInt() == 1;
        relationNote.index = parcel.readInt();
        relationNote.nextEntryItem = EntryItem$$Parcelable.read(parcel, identityMap);
        // List length prefix: the -1 that write uses for a null list leaves entryItems null, 0
        // gives an empty list, and for example 2 is followed by two EntryItem records read in
        // order.
        int readInt2 = parcel.readInt();
        if (readInt2 >= 0) {
            entryItemList = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                entryItemList.add(EntryItem$$Parcelable.read(parcel, identityMap));
            }
        }
        relationNote.entryItems = entryItemList;
        relationNote.contentHtml = parcel.readString();
        // type is restored from the parcel, so a value set with setType survives here, whereas
        // JSON parsing leaves it at its default of 4.
        relationNote.type = parcel.readInt();
        relationNote.url = parcel.readString();
        relationNote.first = parcel.readInt() == 1;
        relationNote.changed = parcel.readInt() == 1;
        // Also mapped under the key the writer assigned, so later references to it in the same
        // parcel resolve to this note.
        identityMap.put(readInt, relationNote);
        return relationNote;
    }

    public static void write(RelationNote relationNote, Parcel parcel, int i, IdentityCollection identityMap) {
        int c = identityMap.getKey(relationNote);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        parcel.writeInt(identityMap.put(relationNote));
        parcel.writeString(relationNote.xx);
        parcel.writeLong(relationNote.date);
        parcel.writeInt(relationNote.important ? 1 : 0);
        parcel.writeInt(relationNote.isFirstSwipeItem ? 1 : 0);
        parcel.writeInt(relationNote.index);
        EntryItem$$Parcelable.write(relationNote.nextEntryItem, parcel, i, identityMap);
        // A null list is written as -1 so read can tell it apart from an empty one.
        ArrayList<EntryItem> arrayList = relationNote.entryItems;
        if (arrayList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(arrayList.size());
            Iterator<EntryItem> iterator = relationNote.entryItems.iterator();
            while (iterator.hasNext()) {
                // Elements share the note's identityMap, so an EntryItem that is also
                // nextEntryItem is tracked as the same instance.
                EntryItem$$Parcelable.write(iterator.next(), parcel, i, identityMap);
            }
        }
        parcel.writeString(relationNote.contentHtml);
        parcel.writeInt(relationNote.type);
        parcel.writeString(relationNote.url);
        parcel.writeInt(relationNote.first ? 1 : 0);
        parcel.writeInt(relationNote.changed ? 1 : 0);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public RelationNote getParcel() {
        return this.relationNote$$0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(this.relationNote$$0, parcel, i, new IdentityCollection());
    }
}
