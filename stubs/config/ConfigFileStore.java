// Stand-in for Firebase Remote Config's ConfigStorageClient: one container as JSON in a private
// file.
package config;

import android.content.Context;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one container as UTF-8 JSON in a private app file, replaced on each write; read gives null
 * while the file is missing.
 */
public class ConfigFileStore {
    public final Context context;
    public final String fileName;

    public ConfigFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public synchronized void write(ConfigContainer container) throws IOException {
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(container.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    public synchronized ConfigContainer read() throws IOException, JSONException {
        byte[] bytes;
        try (FileInputStream in = context.openFileInput(fileName)) {
            bytes = in.readAllBytes();
        } catch (FileNotFoundException e) {
            return null;
        }
        return ConfigContainer.fromJson(new JSONObject(new String(bytes, StandardCharsets.UTF_8)));
    }
}
