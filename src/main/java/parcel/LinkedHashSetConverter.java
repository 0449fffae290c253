/*
 * Supplies CollectionConverter with a LinkedHashSet, which keeps read order while merging elements
 * that are equal.
 */
package parcel;

import java.util.Collection;
import java.util.LinkedHashSet;

public abstract class LinkedHashSetConverter extends CollectionConverter
{
    @Override
    public final Collection createCollection() {
        return new LinkedHashSet();
    }
}
