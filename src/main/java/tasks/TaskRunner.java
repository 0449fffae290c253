package tasks;

import app.callback.ConsentSink;

/**
 * The sink the consent start tasks report to; {@code id} 18 is the one ConsentManagerProvider
 * makes, and its tasks only need it to be there.
 */
public final class TaskRunner implements ConsentSink {
    public final int id;

    public TaskRunner(int id) {
        this.id = id;
    }
}
