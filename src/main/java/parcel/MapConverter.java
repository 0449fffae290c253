/*
 * Base converter that writes a map as its entry count followed by alternating keys and values, and
 * rebuilds it on read in a map chosen by the subclass. A count of -1 stands for null. Subclasses
 * supply the map type and the key and value encodings, and each read must mirror its write.
 */
package parcel;

import android.os.Parcel;

import java.util.Map;
import java.util.Set;

import org.parceler.ParcelConverter;

public abstract class MapConverter implements ParcelConverter
{
    @Override
    public final Object fromParcel(final Parcel parcel) {
        final int size = parcel.readInt();
        // A size of -1 marks a null map.
        if (size == -1) {
            return null;
        }
        final Map map = this.createMap();
        for (int i = 0; i < size; ++i) {
            // Java evaluates the arguments left to right, so the key is read before the value,
            // matching writeKey then writeValue below; a repeated key overwrites the earlier
            // value.
            map.put(this.readKey(parcel), this.readValue(parcel));
        }
        return map;
    }

    @Override
    public final void toParcel(final Object o, final Parcel parcel) {
        final Map map = (Map) o;
        if (map == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(map.size());
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            this.writeKey(entry.getKey(), parcel);
            this.writeValue(entry.getValue(), parcel);
        }
    }

    public abstract Map createMap();

    public abstract Object readKey(final Parcel parcel);

    public abstract Object readValue(final Parcel parcel);

    public abstract void writeKey(final Object key, final Parcel parcel);

    public abstract void writeValue(final Object value, final Parcel parcel);
}
