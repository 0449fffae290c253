// Stand-in for Play services' sign-in activity: it returns at once with the local account, whose
// name and token come from the system properties "signin.google.name" and "signin.google.token".
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent()
                .putExtra("googleSignInName", System.getProperty("signin.google.name", "Local User"))
                .putExtra("googleSignInToken", System.getProperty("signin.google.token", "local-google-token"));
        setResult(RESULT_OK, data);
        finish();
    }
}
