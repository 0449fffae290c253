// Stand-in for Realm's Table: the rows of one model class, kept in memory. A row's values live in
// the fields of the model object bound to it; the static helpers reach those fields by name.
package io.realm.internal;

import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

public class Table {
    static final ArrayList<Table> T = new ArrayList<>();
    /** Every row by key; keys are unique over all tables, so links need no table. */
    public static final HashMap<Long, UncheckedRow> R = new HashMap<>();
    static final HashMap<Class, ArrayList<Field>> F = new HashMap<>();
    static long K;

    /** The table's pointer, as the native calls take it. */
    public final long a;
    public final Class c;
    final BaseRealm r;
    public final LinkedHashMap<Long, UncheckedRow> rows = new LinkedHashMap<>();

    public Table(BaseRealm realm, Class clazz) {
        r = realm;
        c = clazz;
        synchronized (T) {
            a = T.size();
            T.add(this);
        }
    }

    public final UncheckedRow add() {
        UncheckedRow row = new UncheckedRow(this, ++K);
        rows.put(row.k, row);
        R.put(row.k, row);
        return row;
    }

    /** A new row (with its key value in column when that is not -1), bound to a new proxy. */
    public final long e(long column, Object primaryKey) {
        UncheckedRow row = add();
        if (column >= 0) {
            row.set(column, primaryKey);
        }
        BaseRealm.M.o(c, r, row, r.j.a(c), false, Collections.emptyList());
        return row.k;
    }

    /** The key of the first row whose column holds value, or -1. */
    public final long f(long column, Object value) {
        for (UncheckedRow row : rows.values()) {
            if (eq(row.get(column), value)) {
                return row.k;
            }
        }
        return -1L;
    }

    public final long b(long column) {
        return f(column, null);
    }

    public final long c(long column, String value) {
        return f(column, value);
    }

    public final UncheckedRow n(long rowKey) {
        return R.get(rowKey);
    }

    public final void d(UncheckedRow row) {
        rows.remove(row.k);
        R.remove(row.k);
    }

    public static long nativeFindFirstInt(long table, long column, long value) {
        return T.get((int) table).f(column, value);
    }

    public static long nativeFindFirstNull(long table, long column) {
        return T.get((int) table).f(column, null);
    }

    public static long nativeFindFirstString(long table, long column, String value) {
        return T.get((int) table).f(column, value);
    }

    public static void nativeSetString(long table, long column, long row, String value, boolean isDefault) {
        R.get(row).set(column, value);
    }

    public static void nativeSetLong(long table, long column, long row, long value, boolean isDefault) {
        R.get(row).set(column, value);
    }

    public static void nativeSetBoolean(long table, long column, long row, boolean value, boolean isDefault) {
        R.get(row).set(column, value);
    }

    public static void nativeSetNull(long table, long column, long row, boolean isDefault) {
        R.get(row).set(column, null);
    }

    public static void nativeSetLink(long table, long column, long row, long target, boolean isDefault) {
        R.get(row).set(column, R.get(target).o);
    }

    public static void nativeNullifyLink(long table, long column, long row) {
        R.get(row).set(column, null);
    }

    /** Numbers compare by value, so an Integer query matches an int or long field. */
    public static boolean eq(Object x, Object y) {
        return x instanceof Number && y instanceof Number ? ((Number) x).doubleValue() == ((Number) y).doubleValue() : Objects.equals(x, y);
    }

    /** The model class of an object or proxy. */
    public static Class m(Object object) {
        return object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
    }

    /** The column fields of a model class: its fields that are neither static nor ignored. */
    public static synchronized ArrayList<Field> F(Class clazz) {
        ArrayList<Field> fields = F.get(clazz);
        if (fields == null) {
            F.put(clazz, fields = new ArrayList<>());
            for (Class k = clazz; k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
        }
        return fields;
    }

    public static Field f(Class clazz, String name) {
        for (Field field : F(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    public static Object g(Object object, String name) {
        return g(f(m(object), name), object);
    }

    public static Object g(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(field.getName(), e);
        }
    }

    /** Sets a field, converting numbers to its type; a null leaves a primitive field unchanged. */
    public static void s(Object object, Field field, Object value) {
        Class type = field.getType();
        if (value instanceof Number) {
            Number number = (Number) value;
            value = type == int.class || type == Integer.class ? (Object) number.intValue()
                    : type == long.class || type == Long.class ? (Object) number.longValue() : value;
        }
        if (value == null && type.isPrimitive()) {
            return;
        }
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(field.getName(), e);
        }
    }
}
