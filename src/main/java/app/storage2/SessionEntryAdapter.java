/*
 * Groups several unrelated helpers in one class. Each role has its own static instance, and
 * getInstance lazily creates one more. It parses a key/value JSON object, creates a Remote Config
 * component and maps a finished task to 403. It also manages per-name SharedPreferences for
 * browser sign-in sessions and turns an IBinder into a zzdu interface.
 */
package app.storage2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.IInterface;
import android.util.JsonReader;

import androidx.appcompat.widget.o4_2;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.io.IOException;
import java.util.Iterator;

import common.TaskDefaults;
import components.ComponentCreator;
import json.JsonObjectParser;
import json.JsonParsing;
import records.KeyValueBuilder;

public final class SessionEntryAdapter implements SessionHandler, ComponentCreator, Continuation, JsonObjectParser, zzq {
    /**
     * Created on the first getInstance call; it is a separate object from the final instances
     * below.
     */
    public static SessionEntryAdapter instance;
    public static final SessionEntryAdapter entryParser = new SessionEntryAdapter();
    public static final SessionEntryAdapter componentCreator = new SessionEntryAdapter();
    public static final SessionEntryAdapter statusMapper = new SessionEntryAdapter();
    public static final SessionEntryAdapter binderAdapter = new SessionEntryAdapter();
    public static final SessionEntryAdapter sessionStore = new SessionEntryAdapter();

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        com.google.android.material.bottomappbar.b_2 shared = JsonParsing.shared;
        KeyValueBuilder builder = new KeyValueBuilder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            if (nextName.equals("key")) {
                String nextString = jsonReader.nextString();
                if (nextString == null) {
                    throw new NullPointerException("Null key");
                }
                builder.key = nextString;
            } else if (nextName.equals("value")) {
                String nextString2 = jsonReader.nextString();
                if (nextString2 == null) {
                    throw new NullPointerException("Null value");
                }
                builder.value = nextString2;
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public final Object create(o4_2 container) {
        return RemoteConfigRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public final Object then(Task task) {
        Object defaults = TaskDefaults.value;
        return 403;
    }

    /**
     * Removes every stored key through one editor. apply() updates memory at once and writes to
     * disk in the background.
     */
    public static void clearAll(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Iterator<String> it = sharedPreferences.getAll().keySet().iterator();
        while (it.hasNext()) {
            edit.remove(it.next());
        }
        edit.apply();
    }

    public static SharedPreferences getSessionPreferences(Context context, String str) {
        // Each name gets its own preferences file, named by appending it to a fixed prefix; mode 0
        // keeps the file private to the app.
        return context.getSharedPreferences(String.format("com.google.firebase.auth.internal.browserSignInSessionStore.%s", str), 0);
    }

    /**
     * synchronized stops concurrent first calls from creating two instances.
     */
    public static synchronized SessionEntryAdapter getInstance() {
        if (instance == null) {
            instance = new SessionEntryAdapter();
        }
        return instance;
    }

    @Override
    public final Object zza_8(Object obj) {
        IBinder iBinder = (IBinder) obj;
        if (iBinder == null) {
            return null;
        }
        // A binder in this process returns its local interface directly; any other binder is
        // wrapped in a new zzdu proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
        return queryLocalInterface instanceof zzdu ? (zzdu) queryLocalInterface : new zzdu(iBinder);
    }
}
