// Stand-in for Facebook's ProfileInformationCache: "me" responses by access token, in memory.
package app.attachment;

import java.util.concurrent.ConcurrentHashMap;

public final class TweetCallback {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
