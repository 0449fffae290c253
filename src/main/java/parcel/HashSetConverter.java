/*
 * Supplies CollectionConverter with a HashSet, so decoded elements lose their order and equal ones
 * merge.
 */
package parcel;

import java.util.Collection;
import java.util.HashSet;

public abstract class HashSetConverter extends CollectionConverter
{
    @Override
    public final Collection createCollection() {
        return new HashSet();
    }
}
