// Stands in for AndroidX Pools.Pool, as handed to Glide jobs.
package support;

public class InstancePool {
}
