package parcel;

import java.util.Collection;
import java.util.TreeSet;

/**
 * Reads into a TreeSet, so elements must be mutually comparable and come back sorted.
 */
public abstract class TreeSetConverter extends CollectionConverter
{
    @Override
    public final Collection createCollection() {
        return new TreeSet();
    }
}
