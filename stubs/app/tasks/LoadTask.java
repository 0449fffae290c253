// Stand-in for AndroidX loader's AsyncTaskLoader.LoadTask (package-private there): the loader it
// runs, its flags, and the result it posts.
package app.tasks;

import androidx.loader.content.AsyncTaskLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoadTask {
    public final AtomicBoolean invoked = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public AsyncTaskLoader loader;
    public Object result;

    public void postResult(Object result) {
        this.result = result;
    }
}
