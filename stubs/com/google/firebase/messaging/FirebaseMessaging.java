// Stand-in for Firebase's FirebaseMessaging: keeps the topic subscriptions in memory.
package com.google.firebase.messaging;

import cc.AppContextProvider;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final Set<String> topics = new LinkedHashSet<>();
    public final AutoInit c = new AutoInit();

    /** Whether the token is fetched on its own (f: isEnabled); always so here. */
    public static final class AutoInit {
        public boolean f() {
            return true;
        }
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public static FirebaseMessaging getInstance(AppContextProvider app) {
        return INSTANCE;
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    /** unsubscribeFromTopic under its obfuscated name. */
    public Task<Void> a(String topic) {
        return unsubscribeFromTopic(topic);
    }
}
