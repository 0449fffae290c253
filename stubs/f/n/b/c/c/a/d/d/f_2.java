// Stand-in for Play services' GoogleSignInApi implementation (obfuscated f.n.b.c.c.a.d.d.f_2): a is
// getSignInIntent, answered by the local sign-in of com.google.android.gms.auth.api.Auth.
package f.n.b.c.c.a.d.d;

import android.content.Intent;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

public class f_2 {
    public Intent a(GoogleApiClient client) {
        return Auth.GoogleSignInApi.getSignInIntent(client);
    }
}
