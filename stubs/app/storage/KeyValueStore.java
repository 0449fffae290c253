// Stands in for the key-value preference store interface that SharedPrefsStore implements.
package app.storage;

public interface KeyValueStore {
}
