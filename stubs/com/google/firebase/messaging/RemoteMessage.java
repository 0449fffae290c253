// Stand-in for Firebase's RemoteMessage: carries the extras a message was delivered with; a is its
// bundle, getData its data entries and c its notification part, made by the reader when needed.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public final Bundle a;
    public push.NotificationContent c;

    public RemoteMessage(Bundle bundle) {
        this.a = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
