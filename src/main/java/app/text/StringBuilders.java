package app.text;

/**
 * Starts a StringBuilder with a given text.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }
}
