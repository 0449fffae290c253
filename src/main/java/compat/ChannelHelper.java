package compat;

/**
 * Called before each notification channel is built. Channels need no preparing on the API levels
 * this app runs on, so there is nothing to do.
 */
public final class ChannelHelper {
    public static void prepare() {
    }
}
