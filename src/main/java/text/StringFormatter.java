package text;

/**
 * Small shared helpers: string joins, and the calls into callbacks that have no implementation in
 * this app (a given callback makes them throw; their callers end with an unreachable throw).
 */
public final class StringFormatter {
    public static String append(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static StringBuilder builderOf(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /** Tells the SDK initialize callback, when one was given, that start-up is done. */
    public static void notifyInitialized(Object callback) {
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }

    public static void finish(Object token) {
        if (token != null) throw new UnsupportedOperationException("No completion handler for " + token);
    }

    public static void consume(Object listener) {
        if (listener != null) throw new UnsupportedOperationException("No handler for " + listener);
    }
}
