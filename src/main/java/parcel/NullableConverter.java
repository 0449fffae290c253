/*
 * Base converter for one nullable value: a marker int of -1 stands for null, and 1 is written
 * before a present value, which writeElement then encodes. On read, any marker other than -1
 * passes control to readElement.
 */
package parcel;

import android.os.Parcel;

import org.parceler.ParcelConverter;

public abstract class NullableConverter implements ParcelConverter
{
    @Override
    public final Object fromParcel(final Parcel parcel) {
        return (parcel.readInt() != -1) ? this.readElement(parcel) : null;
    }

    @Override
    public final void toParcel(final Object o, final Parcel parcel) {
        // -1 marks null, 1 marks a present value.
        if (o == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        this.writeElement(o, parcel);
    }

    public abstract Object readElement(final Parcel parcel);

    public abstract void writeElement(final Object element, final Parcel parcel);
}
