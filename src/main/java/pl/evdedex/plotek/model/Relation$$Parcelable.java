/*
 * Writes a Relation into an Android Parcel and reads it back with Parceler's IdentityCollection.
 * The fields go in the order xx, title, notes count, each note, then pending, and read must follow
 * that order exactly. Each note is handed to RelationNote's wrapper with the same identity map.
 * Unlike JSON, the parcel keeps pending.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import creator.ParcelableCreator;

/**
 * Parcel wrapper for Relation. read takes the fields in the order write puts them; an instance
 * already written to the same parcel is written again only as its identity.
 */
public class Relation$$Parcelable implements Parcelable, ParcelWrapper<Relation> {
    /**
     * Android finds this static field by name when it unparcels the wrapper.
     */
    public static final Parcelable.Creator<Relation$$Parcelable> CREATOR = new ParcelableCreator(28);
    private Relation relation$$0;

    public Relation$$Parcelable(Relation relation) {
        this.relation$$0 = relation;
    }

    @Override
    public Relation getParcel() {
        return relation$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map for each top-level write, so repeats are tracked within this parcel
        // only.
        write(relation$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(Relation relation, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Relation has not been written in this parcel yet. Any other key is written
        // alone as a reference.
        int identity = identityMap.getKey(relation);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Registered before the fields are written, so a later reference to this Relation in the
        // same write is a bare key.
        parcel.writeInt(identityMap.put(relation));
        parcel.writeString(relation.xx);
        parcel.writeString(relation.title);
        // -1 marks a null list, so null and empty stay distinct.
        if (relation.relationNotes == null) {
            parcel.writeInt(-1);
        } else {
            // For example, notes [a, b] are written as the count 2 followed by a and then b.
            parcel.writeInt(relation.relationNotes.size());
            for (RelationNote item : relation.relationNotes) {
                RelationNote$$Parcelable.write(item, parcel, flags, identityMap);
            }
        }
        // pending goes as an int, 1 for true. read treats only 1 as true.
        parcel.writeInt(relation.pending ? 1 : 0);
    }

    public static Relation read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key seen earlier in this parcel returns the instance already built for it.
        if (identityMap.containsKey(identity)) {
            // A reserved, still empty slot means a reference back to an object under construction,
            // which cannot be resolved here.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Relation) identityMap.get(identity);
        }
        // Fills a newly reserved slot before the nested note reads, so they find this Relation in
        // the map.
        int reserved = identityMap.reserve();
        Relation relation = new Relation();
        identityMap.put(reserved, relation);
        relation.xx = parcel.readString();
        relation.title = parcel.readString();
        int size = parcel.readInt();
        // A count of -1, or any negative count, leaves the list null as the constructor left it. A
        // count of 0 gives an empty list.
        if (size >= 0) {
            relation.relationNotes = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                relation.relationNotes.add(RelationNote$$Parcelable.read(parcel, identityMap));
            }
        }
        relation.pending = parcel.readInt() == 1;
        // Registers the instance under the key from the parcel for later references to it.
        identityMap.put(identity, relation);
        return relation;
    }
}
