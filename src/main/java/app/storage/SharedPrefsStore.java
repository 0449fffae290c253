/*
 * KeyValueStore backed by one SharedPreferences file that is opened at construction.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsStore implements KeyValueStore {

  public final SharedPreferences preferences;

  public SharedPrefsStore(Context context, String fileName) {
    //noinspection ConstantConditions
    if (context == null) {
      // Fails fast on a null context before getSharedPreferences is reached.
      throw new IllegalArgumentException("Context must not be null");
    }

    // MODE_PRIVATE limits the file to this app.
    this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
  }

}
