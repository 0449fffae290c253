/*
 * Converts an Android SparseArray to and from a Parcel as its size followed by int key and value
 * pairs. A null array is written as -1. Subclasses encode only the values.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseArray;

import org.parceler.ParcelConverter;

public abstract class SparseArrayConverter implements ParcelConverter
{
    @Override
    public final Object fromParcel(final Parcel parcel) {
        final int size = parcel.readInt();
        // Any negative size reads back as null, not just the -1 that toParcel writes.
        if (size < 0) {
            return null;
        }
        final SparseArray sparseArray = new SparseArray(size);
        for (int i = 0; i < size; ++i) {
            // append suits keys that arrive in ascending order, and keyAt yields keys in that
            // order when they are written.
            sparseArray.append(parcel.readInt(), this.readElement(parcel));
        }
        return sparseArray;
    }

    @Override
    public final void toParcel(final Object o, final Parcel parcel) {
        final SparseArray sparseArray = (SparseArray) o;
        if (sparseArray == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(sparseArray.size());
        // Each pair is written key first, matching the readInt then readElement order in
        // fromParcel.
        for (int i = 0; i < sparseArray.size(); ++i) {
            parcel.writeInt(sparseArray.keyAt(i));
            this.writeElement(sparseArray.valueAt(i), parcel);
        }
    }

    public abstract Object readElement(final Parcel parcel);

    public abstract void writeElement(final Object element, final Parcel parcel);
}
