/*
 * Supplies CollectionConverter with a LinkedList, so decoded elements keep their parcel order,
 * duplicates included.
 */
package parcel;

import java.util.Collection;
import java.util.LinkedList;

public abstract class LinkedListConverter extends CollectionConverter
{
    @Override
    public final Collection createCollection() {
        return new LinkedList();
    }
}
