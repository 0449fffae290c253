package app.text;

/**
 * Starts a StringBuilder with two texts.
 */
public final class Strings {

    private Strings() {
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
