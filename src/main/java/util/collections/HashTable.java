package util.collections;

import com.google.android.material.datepicker.w_2;

public final class HashTable {
    public w_2[] table;

    public int size;

    public int threshold;

    public final float loadFactor;

    public HashTable()
    {
        // Default capacity 20 and load factor 0.75 give a threshold of 15.
        this(20, 0.75f);
    }

    /**
     * Constructs a new, empty hashMap with the specified capacity and the
     * default load factor.
     *
     */
    public HashTable(int capacity)
    {
        this(capacity, 0.75f);
    }

    /**
     * Constructs a new, empty hashMap with the specified capacity and the
     * specified load factor.
     *
     * @param initialCapacity
     *            the initial capacity of this hashMap.
     * @param loadFactor
     *            the initial load factor.
     */
    public HashTable(int initialCapacity, float loadFactor)
    {
        // Negative capacity and a non-positive load factor are rejected before any state is set.
        if (initialCapacity < 0)
        {
            throw new IllegalArgumentException("Illegal Capacity: "
                    + initialCapacity);
        }
        if (loadFactor <= 0)
        {
            throw new IllegalArgumentException("Illegal Load: " + loadFactor);
        }

        // A zero capacity becomes 1 so the table array is never empty.
        if (initialCapacity == 0)
        {
            initialCapacity = 1;
        }
        this.loadFactor = loadFactor;
        table = new w_2[initialCapacity];
        // The product is truncated toward zero. Capacity 1 with load factor 0.75 gives a threshold
        // of 0, and 10 with 0.75 gives 7.
        threshold = (int) (initialCapacity * loadFactor);
    }
}
