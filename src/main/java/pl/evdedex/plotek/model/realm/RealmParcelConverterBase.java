package pl.evdedex.plotek.model.realm;

import io.realm.RealmList;

import java.util.Collection;

import parcel.CollectionConverter;

/**
 * Base class for parcel converters of Realm collections.
 */
public abstract class RealmParcelConverterBase extends CollectionConverter {
    /**
     * Final so that every subclass fills the same collection type when reading elements.
     */
    @Override
    public final Collection createCollection() {
        return new RealmList();
    }
}
