/*
 * Converts a boolean array to and from a Parcel as a length prefix followed by the elements. A
 * null array is written as the length -1 alone, which fromParcel turns back into null.
 */
package parcel;

import android.os.Parcel;

import org.parceler.ParcelConverter;

public final class BooleanArrayConverter implements ParcelConverter
{
    @Override
    public final Object fromParcel(final Parcel parcel) {
        final int length = parcel.readInt();
        boolean[] booleanArray;
        // A length of -1 marks a null array.
        if (length == -1) {
            booleanArray = null;
        }
        else {
            // The prefix lets the array be sized before readBooleanArray fills it; a negative
            // length other than -1 makes this allocation throw.
            booleanArray = new boolean[length];
            parcel.readBooleanArray(booleanArray);
        }
        return booleanArray;
    }

    @Override
    public final void toParcel(final Object o, final Parcel parcel) {
        final boolean[] array = (boolean[]) o;
        if (array == null) {
            parcel.writeInt(-1);
            return;
        }
        // The length goes first because fromParcel reads it before anything else.
        parcel.writeInt(array.length);
        parcel.writeBooleanArray(array);
    }
}
