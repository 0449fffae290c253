package app.emoji.startup;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.f_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.x_2;

/**
 * Acts only on the first resume. Every other lifecycle callback is left empty.
 */
public final class DelayedInitObserver implements f_2 {
    public final EmojiCompatInitializer initializer;
    public final s_2 lifecycle;

    public DelayedInitObserver(EmojiCompatInitializer emojiCompatInitializer, s_2 lifecycle) {
        this.initializer = emojiCompatInitializer;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onCreate(x_2 owner) {
    }

    @Override
    public final void onDestroy(x_2 owner) {
    }

    @Override
    public final void onPause(x_2 owner) {
    }

    @Override
    public final void onResume(x_2 owner) {
        // Schedules the deferred load on the main looper, then stops observing.
        SwitchRunnable runnable = new SwitchRunnable(0);
        // From API 28 the handler comes from AnnounceRunnable.createHandler, and below that from a
        // plain main-looper Handler. Either way the load runs 500 ms after resume.
        int i = Build.VERSION.SDK_INT;
        (i >= 28 ? AnnounceRunnable.createHandler(Looper.getMainLooper())
                : new Handler(Looper.getMainLooper())).postDelayed(runnable, (long) 500);
        // After this, later resumes schedule nothing more.
        this.lifecycle.c(this);
    }

    @Override
    public final void onStart(x_2 owner) {
    }

    @Override
    public final void onStop(x_2 owner) {
    }
}
