/*
 * Converts a char array to and from a Parcel as a length prefix followed by the elements. A null
 * array is written as the length -1 alone, which fromParcel turns back into null.
 */
package parcel;

import android.os.Parcel;

import org.parceler.ParcelConverter;

public final class CharArrayConverter implements ParcelConverter
{
    @Override
    public final Object fromParcel(final Parcel parcel) {
        final int length = parcel.readInt();
        char[] charArray;
        // A length of -1 marks a null array.
        if (length == -1) {
            charArray = null;
        }
        else {
            // The prefix sizes the array before readCharArray fills it; a negative length other
            // than -1 makes this allocation throw.
            charArray = new char[length];
            parcel.readCharArray(charArray);
        }
        return charArray;
    }

    @Override
    public final void toParcel(final Object o, final Parcel parcel) {
        final char[] array = (char[]) o;
        if (array == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(array.length);
        parcel.writeCharArray(array);
    }
}
