package com.google.android.material.textfield;

import app.async.TaskRunnable;

import pl.evdedex.player.android.FullScreenActivity;

/**
 * Delayed tasks merged into one class; the int picks which one runs.
 */
public final class u_2 implements Runnable {
    public final Object a;
    public final int b;

    public u_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (b) {
            case 8:
                // After the next transaction the version check runs again, and posts once reached.
                ((TaskRunnable) a).run();
                return;
            default:
                ((FullScreenActivity) a).finish();
        }
    }
}
