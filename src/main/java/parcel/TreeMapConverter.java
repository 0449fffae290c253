package parcel;

import java.util.Map;
import java.util.TreeMap;

/**
 * Reads into a TreeMap, so keys must be mutually comparable and come back sorted.
 */
public abstract class TreeMapConverter extends MapConverter
{
    @Override
    public final Map createMap() {
        return new TreeMap();
    }
}
