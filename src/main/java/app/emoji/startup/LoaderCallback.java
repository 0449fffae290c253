/*
 * Starts a load and reports its outcome to the given callback.
 */
package app.emoji.startup;

public interface LoaderCallback {
    void load(InitCallback initCallback);
}
