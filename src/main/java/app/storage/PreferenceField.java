/*
 * Binds one key in a key-value store to a serializer, so save writes the serialized form of a
 * value under that key.
 */
package app.storage;

public final class PreferenceField {

  public final KeyValueStore store;
  public final Serializer serializer;
  public final String key;

  public PreferenceField(KeyValueStore store, Serializer serializer, String key) {
    this.store = store;
    this.serializer = serializer;
    this.key = key;
  }

  /**
   * Works only when store is a SharedPrefsStore, otherwise it throws ClassCastException; apply()
   * updates memory at once and writes to disk in the background.
   */
  public final void save(Object data) {
    ((SharedPrefsStore)store).preferences.edit()
        .putString(key, serializer.serialize(data))
        .apply();
  }
}
