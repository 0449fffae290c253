/*
 * Runnable that calls openMainScreen on the given SplashActivity; the switch on mode has only a
 * default branch, so every mode value takes that path.
 */
package app.ui;

import pl.evdedex.plotek.SplashActivity;

public final class SplashRunnable implements Runnable {

    public final int mode;

    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity, int i) {
        this.mode = i;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                SplashActivity splashActivity = this.activity;
                int i = SplashActivity.SPLASH_MODE_DEFAULT;
                splashActivity.openMainScreen();
                return;
        }
    }
}
