// Stand-in for Facebook's LoginResult (obfuscated com.facebook.login.z_2): a is the token.
package com.facebook.login;

import com.facebook.AccessToken;

public final class z_2 {
    public final AccessToken a;

    public z_2(AccessToken token) {
        this.a = token;
    }
}
