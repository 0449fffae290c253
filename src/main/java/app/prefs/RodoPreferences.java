/*
 * Wraps the app's private SharedPreferences file "rodolib_preferences", opened once from the given
 * Context.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class RodoPreferences
{
   public final SharedPreferences preferences;

   public RodoPreferences(Context ctx)
   {
      this.preferences = ctx.getSharedPreferences("rodolib_preferences", Context.MODE_PRIVATE);
   }
}
