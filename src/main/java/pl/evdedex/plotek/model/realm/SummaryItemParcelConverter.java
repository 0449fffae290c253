/*
 * Writes each SummaryItem of a Realm list as a Parceler-wrapped Parcelable and reads it back by
 * unwrapping with SummaryItem's class loader; the base class supplies RealmList collections.
 */
package pl.evdedex.plotek.model.realm;

import android.os.Parcel;

import org.parceler.Parcels;

public final class SummaryItemParcelConverter extends RealmParcelConverterBase {
    @Override
    public final void writeElement(Object input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap((SummaryItem) input), 0);
    }

    @Override
    public final Object readElement(Parcel parcel) {
        return (SummaryItem) Parcels.unwrap(parcel.readParcelable(SummaryItem.class.getClassLoader()));
    }
}
