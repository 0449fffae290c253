// Stands in for the Facebook SDK's ErrorReportData: one stored error report file (JSON with the
// message and its time).
package errors;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public class ErrorReport {
    public final File file;
    public String content;
    public Long timestamp;

    public ErrorReport(File file) {
        this.file = file;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            content = json.optString("error_message", null);
            timestamp = json.has("timestamp") ? json.getLong("timestamp") : null;
        } catch (Exception e) {
            // unreadable: stays without content and is dropped by the caller
        }
    }

    @Override
    public String toString() {
        return "{\"error_message\":" + JSONObject.quote(content) + ",\"timestamp\":" + timestamp + "}";
    }
}
