/*
 * Creates one shared MonitorInitializer the first time initialize runs. The class lock stops
 * concurrent callers from racing, nothing happens while CrashGuard disables this class, and any
 * error goes to CrashGuard instead of propagating.
 */
package app.monitor;

import android.animation.ValueAnimator;

import app.crashguard.CrashGuard;

import java.util.HashMap;

public final class MonitorInitializer {

    public static MonitorInitializer instance;

    public MonitorInitializer() {
        new HashMap<>();
    }

    public static synchronized void initialize() {
        if (CrashGuard.isDisabled(MonitorInitializer.class)) {
            return;
        }

        try {
            if (instance == null) {
                instance = new MonitorInitializer();
            }
        } catch (Throwable th) {
            CrashGuard.handle(th, MonitorInitializer.class);
        }
    }

    public MonitorInitializer(int[] values, ValueAnimator animator) {}
}
