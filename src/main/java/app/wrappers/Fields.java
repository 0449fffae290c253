package app.wrappers;

import java.lang.reflect.Field;

/**
 * Reads and writes fields that AndroidX keeps to itself, for the library code that R8 merged
 * into TaggedAdapter.
 */
final class Fields {

    static Object get(Object owner, String name) {
        try {
            return field(owner, name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object owner, String name, Object value) {
        try {
            field(owner, name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Object owner, String name) {
        for (Class c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // Declared further up.
            }
        }
        throw new IllegalStateException(name);
    }
}
