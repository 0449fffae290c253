// Stand-in for Facebook's login activity: it returns at once with the local account, whose name
// and token come from the system properties "signin.facebook.name" and "signin.facebook.token".
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent()
                .putExtra("facebookName", System.getProperty("signin.facebook.name", "Local User"))
                .putExtra("facebookToken", System.getProperty("signin.facebook.token", "local-facebook-token"));
        setResult(RESULT_OK, data);
        finish();
    }
}
