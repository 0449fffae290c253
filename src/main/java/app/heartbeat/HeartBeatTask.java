/*
 * Runs heartbeat work for a HeartBeatController on its executor. Mode 0 drains every stored
 * heartbeat into a gzip-compressed, Base64-encoded JSON string and returns it; any other mode
 * stores one heartbeat for the current time and user agent and returns null. Both modes lock the
 * controller, the lock consumeGlobalHeartBeat also uses, so store access is serialized.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import useragent.UserAgentProvider;

public final class HeartBeatTask implements Callable {
    /**
     * 0 selects draining; HeartBeatController passes 1 to store.
     */
    public final int mode;
    public final HeartBeatController controller;

    public HeartBeatTask(HeartBeatController heartBeatController, int mode) {
        this.mode = mode;
        this.controller = heartBeatController;
    }

    private final void storeHeartBeat() {
        HeartBeatController heartBeatController = this.controller;
        synchronized (heartBeatController) {
            ((HeartBeatStore) heartBeatController.storage.get()).storeHeartBeat(System.currentTimeMillis(), ((UserAgentProvider) heartBeatController.userAgentProvider.get()).getUserAgent());
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.mode) {
            case 0:
                HeartBeatController heartBeatController = this.controller;
                synchronized (heartBeatController) {
                    HeartBeatStore heartBeatStore = (HeartBeatStore) heartBeatController.storage.get();
                    ArrayList heartbeats = heartBeatStore.getAllHeartBeats();
                    // Read and delete happen under one lock, so a heartbeat stored concurrently is
                    // either in this batch or left for the next.
                    heartBeatStore.deleteAllHeartBeats();
                    JSONArray heartBeatsArray = new JSONArray();
                    for (int i = 0; i < heartbeats.size(); i++) {
                        HeartBeatResult heartbeat = (HeartBeatResult) heartbeats.get(i);
                        JSONObject singleHeartbeatJsonObject = new JSONObject();
                        singleHeartbeatJsonObject.put("agent", heartbeat.getUserAgent());
                        singleHeartbeatJsonObject.put("dates", new JSONArray(heartbeat.getUsedDates()));
                        heartBeatsArray.put(singleHeartbeatJsonObject);
                    }
                    JSONObject root = new JSONObject();
                    root.put("heartbeats", heartBeatsArray);
                    // Payload shape: {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}.
                    root.put("version", "2");
                    // The JSON payload is gzip-compressed and then Base64-encoded.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Flags 11 are URL_SAFE | NO_WRAP | NO_PADDING, giving a single line of
                    // URL-safe text without trailing '='.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(stream, 11);
                    try {
                        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gzipOutputStream.write(root.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            try {
                                gzipOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        // The gzip stream must close first so its trailer reaches the Base64
                        // stream, and that must close to emit its last partial group, before the
                        // buffer is read.
                        gzipOutputStream.close();
                        base64OutputStream.close();
                        // Base64 output is ASCII, so decoding the bytes as UTF-8 yields the
                        // encoded text unchanged.
                        return stream.toString("UTF-8");
                    } catch (Throwable th) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                }
            default:
                storeHeartBeat();
                return null;
        }
    }
}
