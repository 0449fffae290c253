/*
 * Keeps process-wide monitoring state: a running flag, a sampler built over the shared event queue
 * and the primary MultiHandler, and a map of sample rates. The static block runs once when the
 * class loads, creating the queue if absent and triggering MonitorInitializer. fetchConfig asks
 * for the monitoring_config field and returns null on any failure. parseSampleRates copies
 * monitoring_config.sample_rates pairs into sampleRates. Both methods return early while
 * CrashGuard disables this class.
 */
package app.monitor;

import android.os.Bundle;

import com.facebook.r_2;
import com.facebook.y_2;

import app.attachment.Validation;
import app.crashguard.CrashGuard;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MonitoringConfig {

    public static boolean running = false;

    public static final LoggingManager sampler;

    /**
     * Sample rates read from monitoring_config, by key; the "default" entry is not stored.
     */
    public static final HashMap sampleRates;

    static {
        new Random();
        // shared event queue, created once
        EventQueue queue;
        // Locking on EventQueue.class makes check-then-create atomic against any other code using
        // the same lock, so they share one queue.
        synchronized (EventQueue.class) {
            if (EventQueue.instance == null) {
                EventQueue.instance = new EventQueue();
            }
            queue = EventQueue.instance;
        }
        // Must follow the lock block, because the sampler is built from the queue obtained there.
        sampler = LoggingManager.create(queue, MultiHandler.getPrimary());
        MonitorInitializer.initialize();
        sampleRates = new HashMap();
        new AtomicLong(0L);
    }

    public static JSONObject fetchConfig(){
        if (CrashGuard.isDisabled(MonitoringConfig.class)) {
            return null;
        }

        try{
            Bundle params = new Bundle();
            params.putString("fields", "monitoring_config");

            Validation.checkInitialized();
            y_2 request = y_2.m(r_2.c);
            request.i = true;
            request.e = params;
            JSONObject settings = request.d().b;
            return settings;

        }catch (Throwable th){
            CrashGuard.handle(th, MonitoringConfig.class);
            return null;
        }
    }

    public static void parseSampleRates(JSONObject response){
        if (CrashGuard.isDisabled(MonitoringConfig.class)) {
            return;
        }

        try{
            JSONArray rates = response.getJSONObject("monitoring_config")
                    .getJSONArray("sample_rates");

            // For entries default→1 and click→10, only click→10 is stored. A repeated key keeps
            // its last value, because put replaces it.
            for (int i = 0; i < rates.length(); i++) {
                JSONObject entry = rates.getJSONObject(i);

                String key = entry.getString("key");
                // getInt throws JSONException if the value is missing or not numeric, which ends
                // the loop but keeps the entries already stored.
                int value = entry.getInt("value");

                if (!"default".equals(key)) {
                    sampleRates.put(key, value);
                }
            }
        }catch (JSONException exception){
        }catch (Throwable th) {
            CrashGuard.handle(th, MonitoringConfig.class);
        }
    }
}
