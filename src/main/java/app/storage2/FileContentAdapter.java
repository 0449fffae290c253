/*
 * Bundles several unrelated callbacks in one class, with a named static instance for each role.
 * parse reads a JSON object into a FileRecord whose contents are base64-decoded. The two Task
 * continuations return fixed values, and zza_8 converts an IBinder with zzbyi.zzb.
 * logWithStackTrace writes a message and an optional stack trace to the Android log.
 */
package app.storage2;

import android.os.IBinder;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.internal.ads.zzbyi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import common.TaskDefaults;
import json.JsonObjectParser;
import json.JsonParsing;
import records.FileRecord;
import records.FileRecordBuilder;
import results.TaskResult;

public final class FileContentAdapter implements ContentHandler, SuccessContinuation, Continuation, JsonObjectParser, zzq {
    public static final FileContentAdapter jsonParser = new FileContentAdapter();
    public static final FileContentAdapter errorLogger = new FileContentAdapter();
    public static final FileContentAdapter tokenParser = new FileContentAdapter();
    public static final FileContentAdapter statusMapper = new FileContentAdapter();
    public static final FileContentAdapter throwableHandler = new FileContentAdapter();
    /**
     * Not assigned here; it is separate from the five final instances.
     */
    public static FileContentAdapter instance;

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        com.google.android.material.bottomappbar.b_2 shared = JsonParsing.shared;
        FileRecordBuilder builder = new FileRecordBuilder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Throws NullPointerException if the name is null.
            nextName.getClass();
            if (nextName.equals("filename")) {
                String filename = jsonReader.nextString();
                if (filename == null) {
                    throw new NullPointerException("Null filename");
                }
                builder.filename = filename;
            } else if (nextName.equals("contents")) {
                // Base64.decode throws IllegalArgumentException when the string is not valid
                // base64.
                byte[] contents = Base64.decode(jsonReader.nextString(), 2);
                if (contents == null) {
                    throw new NullPointerException("Null contents");
                }
                builder.contents = contents;
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing fields are collected so one exception names all of them. With neither field
        // present the message is "Missing required properties: filename contents"; with only
        // contents absent it is "Missing required properties: contents".
        String missing;
        if (builder.filename == null) {
            missing = " filename";
        } else {
            missing = "";
        }
        if (builder.contents == null) {
            missing = missing.concat(" contents");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new FileRecord(builder.filename, builder.contents);
    }

    @Override
    public final Object then(Task task) {
        Object defaults = TaskDefaults.value;
        return -1;
    }

    @Override
    public final Object zza_8(Object o) {
        return zzbyi.zzb((IBinder) o);
    }

    @Override
    public final Task then(Object o) {
        TaskResult result = (TaskResult) o;
        return Tasks.forResult(null);
    }

    /**
     * i is the Log priority and str is appended to the "unknown:" tag. The message is str2, a
     * newline, then the stack trace; when th is null the trace part is empty, so the message ends
     * in the newline.
     */
    public static void logWithStackTrace(int i, String str, Throwable th, String str2) {
        String str3;
        if (th == null) {
            str3 = "";
        } else {
            StringWriter writer = new StringWriter();
            th.printStackTrace(new PrintWriter(writer));
            str3 = writer.toString();
        }
        Log.println(i, "unknown:".concat(str), str2 + '\n' + str3);
    }
}
