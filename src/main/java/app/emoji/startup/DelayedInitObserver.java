/*
 * Lifecycle observer that, on the first resume, posts SwitchRunnable case 0 to the main looper
 * with a 500 ms delay and then unregisters itself; that runnable starts the emoji load. Every
 * other lifecycle callback does nothing.
 */
package app.emoji.startup;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class DelayedInitObserver implements DefaultLifecycleObserver {
    public final EmojiCompatInitializer initializer;
    public final Lifecycle lifecycle;

    public DelayedInitObserver(EmojiCompatInitializer emojiCompatInitializer, Lifecycle lifecycle) {
        this.initializer = emojiCompatInitializer;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Schedules the deferred load on the main looper, then stops observing.
        SwitchRunnable runnable = new SwitchRunnable(0);
        // From API 28 the handler comes from AnnounceRunnable.createHandler; older versions use a
        // plain Handler on the main looper.
        int i = Build.VERSION.SDK_INT;
        (i >= 28 ? AnnounceRunnable.createHandler(Looper.getMainLooper())
                : new Handler(Looper.getMainLooper())).postDelayed(runnable, (long) 500);
        // Removing the observer here means later resumes do not post the load again.
        this.lifecycle.removeObserver(this);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
