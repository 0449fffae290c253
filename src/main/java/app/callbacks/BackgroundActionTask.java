/*
 * Runs one of three actions chosen by the integer type given with the target object: showing a
 * floating action button, setting the photo story hint preference and showing the hint in a
 * snackbar, or calling verifyCredentials for every stored session and then stamping a finish time.
 * The target's class must match the type, because each branch casts it without checking.
 */
package app.callbacks;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dk.b0_2;
import dk.s_2;
import dk.t_2;

import java.io.IOException;
import java.util.Collections;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.PhotoStoryActivity;
import pl.evdedex.twitter_sdk.sdk.d1_2;
import pl.evdedex.twitter_sdk.sdk.g0_2;
import pl.evdedex.twitter_sdk.sdk.w0_2;
import pl.evdedex.twitter_sdk.sdk.x_2;

public final class BackgroundActionTask implements Runnable {
    public final int type;
    public final Object target;

    public BackgroundActionTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Types 1 and 2 are fixed; every other value, including 0, falls to the session branch.
        switch (this.type) {
            case 1:
                ((FloatingActionButton) this.target).show();
                return;
            case 2:
                PhotoStoryActivity photoStoryActivity = (PhotoStoryActivity) this.target;
                int i = PhotoStoryActivity.INITIAL_INDEX;
                photoStoryActivity.preferences.putBoolean("photostory_snackbar_key", true);
                app.snackbar.Snackbar.make(photoStoryActivity.coordinatorLayout, photoStoryActivity.getString(R.string.photostory_hint), 0).show();
                return;
            default:
                // Verifies every stored session, then records when the check finished.
                t_2 verifier = (t_2) this.target;
                x_2 sessionManager = (x_2) verifier.c;
                sessionManager.d();
                for (Object entry : Collections.unmodifiableMap(sessionManager.c).values()) {
                    g0_2 session = (g0_2) entry;
                    b0_2 sessionVerifier = (b0_2) verifier.e;
                    sessionVerifier.getClass();
                    d1_2 twitterSession = (d1_2) session;
                    sessionVerifier.a.getClass();
                    w0_2 apiClient = new w0_2(twitterSession);
                    ik.a_2 accountService = (ik.a_2) apiClient.a(ik.a_2.class);
                    // IOException and RuntimeException from one call are swallowed, so the loop
                    // moves on to the next session and the timestamp below is still written.
                    try {
                        Boolean bool = Boolean.FALSE;
                        accountService.verifyCredentials(Boolean.TRUE, bool, bool).execute();
                    } catch (IOException | RuntimeException ignored) {
                    }
                }
                s_2 monitorState = verifier.a;
                verifier.b.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // Both fields change inside one lock on the same object, so code synchronizing on
                // it never sees b cleared without the new c.
                synchronized (monitorState) {
                    monitorState.b = false;
                    monitorState.c = currentTimeMillis;
                }
                return;
        }
    }
}
