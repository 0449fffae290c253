/*
 * Fixed-capacity pool without locking that stores released objects in an array used as a stack, so
 * acquire returns the most recently released instance.
 */
package pool;

public class SimpleObjectPool implements ObjectPool {
    public final Object[] items;
    public int size;

    public SimpleObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[maxPoolSize];
    }

    @Override
    public boolean release(Object instance) {
        // The duplicate check compares by identity and scans every pooled item, so releasing the
        // same object twice throws instead of pooling it again.
        for (int i = 0; i < size; i ++) {
            if (items[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }

        // When the array is full, the instance is not stored and false is returned.
        if (size < items.length) {
            items[size] = instance;
            size ++;
            return true;
        }

        return false;

    }

    @Override
    public Object acquire() {
        // Returns null when the pool is empty; otherwise it pops the top slot and clears it, so
        // the pool holds no reference to the object it hands out.
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            Object instance = items[lastPooledIndex];
            items[lastPooledIndex] = null;
            size --;
            return instance;
        }

        return null;

    }
}
