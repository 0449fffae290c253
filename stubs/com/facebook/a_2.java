// Stand-in for Facebook's AccessTokenCache (obfuscated com.facebook.a_2): a is its preferences.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

public final class a_2 {
    public final SharedPreferences a;

    public a_2(Context context) {
        this.a = context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
    }
}
