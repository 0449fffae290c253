/*
 * Records and hands out heartbeats kept in a PersistentStorage opened with the given key.
 * flushHeartBeats queues a task on the executor that stores the current time with the user agent,
 * and getEncodedHeartBeats queues one that drains the store into an encoded string.
 * consumeGlobalHeartBeat checks and marks the global heartbeat directly. Every path here that
 * touches the store synchronizes on this controller, so reads, writes and deletes never
 * interleave.
 */
package app.heartbeat;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import storage.PersistentStorage;
import javax.inject.Provider;
import util.ConnectionUtils;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements HeartBeatInfo, HeartBeatInterop {
    public final Context context;
    public final Executor executor;
    public final Provider storage;
    public final Set userAgents;
    public final Provider userAgentProvider;

    public HeartBeatController(Context context, String persistenceKey, Set userAgents, Provider userAgentProvider, Executor executor) {
        this.storage = new PersistentStorage(context, persistenceKey);
        this.userAgents = userAgents;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    public final synchronized HeartBeatType consumeGlobalHeartBeat() {
        HeartBeatType type;
        long now = System.currentTimeMillis();
        HeartBeatStore store = (HeartBeatStore) this.storage.get();
        // Check and mark run under this object's lock, the same one HeartBeatTask takes, so no
        // task can change the store between them.
        if (store.shouldSendGlobalHeartBeat(now)) {
            store.markGlobalHeartBeatSent();
            type = HeartBeatType.GLOBAL;
        } else {
            type = HeartBeatType.NONE;
        }
        return type;
    }

    public final Task getEncodedHeartBeats() {
        if (!ConnectionUtils.isAvailable(this.context)) {
            // When the connection check fails, callers get an already completed task holding an
            // empty string and the store is left untouched.
            return Tasks.forResult("");
        }
        HeartBeatTask heartBeatOp = new HeartBeatTask(this, 0);
        return Tasks.call(this.executor, heartBeatOp);
    }

    public final void flushHeartBeats() {
        // Nothing is stored when no user agents are registered or the connection check fails;
        // otherwise a mode 1 task records the heartbeat on the executor.
        if (this.userAgents.size() <= 0) {
            Tasks.forResult(null);
        } else if (!ConnectionUtils.isAvailable(this.context)) {
            Tasks.forResult(null);
        } else {
            HeartBeatTask heartBeatOp = new HeartBeatTask(this, 1);
            Tasks.call(this.executor, heartBeatOp);
        }
    }

}
