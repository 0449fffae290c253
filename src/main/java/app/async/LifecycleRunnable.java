/*
 * Runs the resume (kind 0) or pause (any other kind) bookkeeping of a zzly tracker for a given
 * time. Resume logs the time and may restart the SessionTimer at that time. It then removes any
 * posted DelayedPauseTask, clears two pause-related flags and hands the current clock time to the
 * e2_2 object. Pause logs the time, posts a DelayedPauseTask for two seconds later and, when zzu()
 * holds, stops the SessionTimer's scheduler.
 */
package app.async;

import com.google.android.gms.internal.firebase_auth_api.e2_2;
import com.google.android.gms.internal.firebase_auth_api.n4_2;
import com.google.android.gms.measurement.internal.zzbi;
import com.google.android.gms.measurement.internal.zzhc;
import com.google.android.gms.measurement.internal.zzly;

public final class LifecycleRunnable implements Runnable {
    public final int kind;
    public final zzly owner;
    public final long time;

    public LifecycleRunnable(zzly owner, long time, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                zzly tracker = this.owner;
                tracker.zzt();
                tracker.h();
                tracker.zzj().zzp().zza("Activity resumed, time", Long.valueOf(this.time));
                // The restart condition depends on the zzcj_2 flag. When it is enabled, zzu() or
                // the tracker's own boolean decides. Otherwise zzu() or the value stored under
                // zzk() decides.
                if (tracker.zze().zza(zzbi.zzcj_2)) {
                    if (tracker.zze().zzu() || tracker.d) {
                        SessionTimer sessionTimer = tracker.f;
                        // The scheduler is cancelled before startTime and lastTime are both set to
                        // the resume time, so the two stored times begin equal. For a resume at
                        // 5000 both become 5000.
                        sessionTimer.tracker.zzt();
                        sessionTimer.scheduler.cancel();
                        sessionTimer.startTime = this.time;
                        sessionTimer.lastTime = this.time;
                    }
                } else if (tracker.zze().zzu() || tracker.zzk().r.zza()) {
                    SessionTimer sessionTimer2 = tracker.f;
                    sessionTimer2.tracker.zzt();
                    sessionTimer2.scheduler.cancel();
                    sessionTimer2.startTime = this.time;
                    sessionTimer2.lastTime = this.time;
                }
                n4_2 pauseState = tracker.g;
                ((zzly) pauseState.c).zzt();
                // A DelayedPauseTask is removed only if one is stored. A resume within 2000 ms of
                // a pause therefore cancels that pause's delayed work before it runs.
                if (pauseState.b != null) {
                    ((zzly) pauseState.c).c.removeCallbacks((DelayedPauseTask) pauseState.b);
                }
                ((zzly) pauseState.c).zzk().r.zza(false);
                ((zzly) pauseState.c).zzt();
                ((zzly) pauseState.c).d = false;
                e2_2 engagement = tracker.e;
                ((zzly) engagement.b).zzt();
                // The e2_2 object is only updated when zzac() holds, and it then receives the
                // current clock time rather than the resume time.
                if (((zzhc) ((zzly) engagement.b).a).zzac()) {
                    engagement.c(((zzly) engagement.b).zzb().currentTimeMillis(), false);
                    return;
                }
                return;
            default:
                long pauseTime = this.time;
                zzly tracker2 = this.owner;
                tracker2.zzt();
                tracker2.h();
                tracker2.zzj().zzp().zza("Activity paused, time", Long.valueOf(pauseTime));
                n4_2 pauseState2 = tracker2.g;
                // The new task captures both the current clock time and the pause time, and it
                // replaces any task stored earlier. A pause at 10000 posts work due around 12000
                // unless a resume removes it first.
                pauseState2.b = new DelayedPauseTask(pauseState2, ((zzly) pauseState2.c).zzb().currentTimeMillis(), pauseTime);
                ((zzly) pauseState2.c).c.postDelayed((Runnable) pauseState2.b, 2000);
                // Only the scheduler is cancelled here. startTime and lastTime stay as they are
                // until the next resume overwrites them.
                if (tracker2.zze().zzu()) {
                    tracker2.f.scheduler.cancel();
                    return;
                }
                return;
        }
    }
}
