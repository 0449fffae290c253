// Stand-in for Firebase Auth's FirebaseAuth: one instance with no signed-in user (f); b() signs
// out. a is its app, b and c its listener lists (empty), e its backend (a token refresh answers
// an empty token).
package com.google.firebase.auth;

import cc.AppContextProvider;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kc.TokenResult;
import kc.TokenUpdateCallback;
import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    public final AppContextProvider a = AppContextProvider.getInstance();
    public final List<Object> b = new ArrayList<>();
    public final List<Object> c = new ArrayList<>();
    public final Backend e = new Backend();
    public FirebaseUser f;

    public static class Backend {
        public Task<TokenResult> zze(AppContextProvider app, FirebaseUser user, String refreshToken, TokenUpdateCallback callback) {
            return Tasks.forResult(new TokenResult());
        }
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(AppContextProvider app) {
        return INSTANCE;
    }

    /** Signs out. */
    public void b() {
        f = null;
    }
}
