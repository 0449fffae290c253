/*
 * Base converter that writes a collection as its size followed by each element, and rebuilds it on
 * read. Subclasses choose the collection type through createCollection and encode single elements
 * through readElement and writeElement. Elements are read in the order writeCollection wrote them,
 * so readElement must consume exactly what writeElement produced.
 */
package parcel;

import android.os.Parcel;

import java.util.Collection;
import java.util.Iterator;

import org.parceler.ParcelConverter;

public abstract class CollectionConverter implements ParcelConverter
{
    @Override
    public final Collection fromParcel(final Parcel parcel) {
        final int size = parcel.readInt();
        // A size of -1 marks a null collection.
        if (size == -1) {
            return null;
        }
        // A new collection is made on each call; for set subclasses, elements that read back equal
        // merge, so the result can hold fewer than size items.
        final Collection collection = this.createCollection();
        for (int i = 0; i < size; ++i) {
            collection.add(this.readElement(parcel));
        }
        return collection;
    }

    @Override
    public final void toParcel(final Object o, final Parcel parcel) {
        this.writeCollection((Collection)o, parcel);
    }

    public abstract Collection createCollection();

    public abstract Object readElement(final Parcel parcel);

    public abstract void writeElement(final Object element, final Parcel parcel);

    /**
     * An empty collection writes only 0, which fromParcel reads back as an empty collection rather
     * than null.
     */
    public final void writeCollection(final Collection<?> collection, final Parcel parcel) {
        if (collection == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(collection.size());
            final Iterator<?> iterator = collection.iterator();
            while (iterator.hasNext()) {
                this.writeElement(iterator.next(), parcel);
            }
        }
    }
}
