// Stands in for Gson's LinkedTreeMap, the map it builds for JSON objects (insertion order kept).
package collections;

import java.util.LinkedHashMap;

public class SortedLinkedMap<K, V> extends LinkedHashMap<K, V> {
}
