/*
 * Supplies MapConverter with a HashMap, so decoded entries keep no particular order.
 */
package parcel;

import java.util.HashMap;
import java.util.Map;

public abstract class HashMapConverter extends MapConverter
{
    @Override
    public final Map createMap() {
        return new HashMap();
    }
}
