package androidx.recyclerview.widget;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Continuation of the remote config fetch (6), run once the cached values are read; with no
 * remote config service here the fetch brings nothing new.
 */
public final class l_2 implements Continuation<Object, Task<Object>> {
    public final Object a;
    public final long b;
    public final int c;

    public l_2(Object a, long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Task<Object> then(Task<Object> task) {
        return Tasks.forResult(null);
    }
}
