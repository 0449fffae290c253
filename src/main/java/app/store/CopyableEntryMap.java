package app.store;

import app.config.ConfigSource;
import app.value.ValueEntry;

import java.util.HashMap;

// Map of value entries that can be deep-copied from another instance.
public final class CopyableEntryMap {

    public final HashMap<Object, ValueEntry> entries = new HashMap<>();

    public CopyableEntryMap() {
    }

    /**
     * The source is ignored, so this constructor gives an empty map.
     */
    public CopyableEntryMap(ConfigSource source) {
    }

    public CopyableEntryMap(CopyableEntryMap other) {
        other.getClass(); // throws if other is null
        entries.clear();
        for (ValueEntry src : other.entries.values()) {
            // Each entry is copied, so changes to this map's entries do not reach the other map.
            ValueEntry dst = new ValueEntry(src);
            // Entries are re-keyed by their key field; when two share a key, the last one iterated
            // wins.
            this.entries.put(src.key, dst);
        }
    }
}
