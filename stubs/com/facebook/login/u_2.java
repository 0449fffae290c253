// Stand-in for Facebook's login result callback (obfuscated com.facebook.login.u_2): a successful
// result makes the local account's token and profile current and hands a LoginResult to the app.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import app.attachment.h_2;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.f0_2;
import com.facebook.f_2;

public final class u_2 implements h_2 {
    private final FacebookCallback<z_2> callback;

    public u_2(LoginManager manager, FacebookCallback<z_2> callback) {
        this.callback = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback.onCancel();
            return true;
        }
        AccessToken token = new AccessToken(data.getStringExtra("facebookToken"), AccessToken.l);
        f_2.b().i(token, true);
        f0_2.n().p(new Profile("local", null, null, null, data.getStringExtra("facebookName"), null), true);
        callback.onSuccess(new z_2(token));
        return true;
    }
}
