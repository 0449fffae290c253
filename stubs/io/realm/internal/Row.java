// Stand-in for Realm's Row.
package io.realm.internal;

public interface Row {
    /** The row's key. */
    long G();
}
