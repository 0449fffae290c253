// Stands in for Glide's EngineJob: the executors, listeners and pool one load uses.
package engine;

import executor.JobExecutor;
import support.InstancePool;

/**
 * Only stores its arguments; Glide's EngineJob also runs decode jobs on these executors and tells
 * listeners.
 */
public class LoadJob {
    public final JobExecutor diskCacheExecutor;
    public final JobExecutor sourceExecutor;
    public final JobExecutor sourceUnlimitedExecutor;
    public final JobExecutor animationExecutor;
    public final JobListener listener;
    public final ResourceListener resourceListener;
    public final InstancePool pool;

    public LoadJob(JobExecutor diskCacheExecutor, JobExecutor sourceExecutor, JobExecutor sourceUnlimitedExecutor,
            JobExecutor animationExecutor, JobListener listener, ResourceListener resourceListener, InstancePool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.listener = listener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
