// Stand-in for Firebase's FirebaseInstanceId: the token comes from the system property
// "firebase.token" (default "local-token").
package com.google.firebase.iid;

import cc.AppContextProvider;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import instanceid.RemoteLogger;

public class FirebaseInstanceId {
    public static final RemoteLogger i = new RemoteLogger();
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId(AppContextProvider.getInstance());
    public final AppContextProvider b;

    FirebaseInstanceId(AppContextProvider app) {
        this.b = app;
    }

    public static FirebaseInstanceId getInstance(AppContextProvider app) {
        return INSTANCE;
    }

    /** Checks the app's options; the stand-in has nothing to check. */
    public static void c(AppContextProvider app) {
    }

    /** The current token. */
    public String g() {
        return System.getProperty("firebase.token", "local-token");
    }

    /** Requests the token for the given sender. */
    public Task<String> f(String senderId) {
        return Tasks.forResult(g());
    }
}
