// Stand-in for Facebook's LoginManager: d starts the login, which completes for a local account
// (see FacebookActivity and u_2); c is its preferences.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.attachment.i_2;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import java.util.Collection;

public class LoginManager {
    private static LoginManager instance;
    public final SharedPreferences c = FacebookSdk.getApplicationContext()
            .getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** getInstance. */
    public static LoginManager a() {
        return getInstance();
    }

    /** Logs in with read permissions: the login activity's result comes back for Login's code. */
    public void d(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class), i_2.Login.a());
    }
}
