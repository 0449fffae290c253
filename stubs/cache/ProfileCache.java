// Stand-in for Facebook's ProfileCache: the preferences the current profile is cached in.
package cache;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProfileCache {
    public final SharedPreferences preferences;

    public ProfileCache(Context context) {
        this.preferences = context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
    }
}
