package w4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The continuation after the remote config defaults are put: the put container is dropped and
 * the task completes with null.
 */
public final class f_2 implements SuccessContinuation {
    public static final f_2 b = new f_2();

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
