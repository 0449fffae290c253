/*
 * Supplies MapConverter with a LinkedHashMap, so decoded entries keep the order in which they were
 * read.
 */
package parcel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LinkedHashMapConverter extends MapConverter
{
    @Override
    public final Map createMap() {
        return new LinkedHashMap();
    }
}
