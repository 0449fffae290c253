/*
 * Supplies CollectionConverter with a new ArrayList, so decoded elements keep the order they were
 * read, duplicates included.
 */
package parcel;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ArrayListConverter extends CollectionConverter
{
    @Override
    public final Collection createCollection() {
        return new ArrayList();
    }
}
