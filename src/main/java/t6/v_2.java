package t6;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The continuation after a remote config fetch: the fetch response is dropped and the task
 * completes with null.
 */
public final class v_2 implements SuccessContinuation {
    public static final v_2 b = new v_2();

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
