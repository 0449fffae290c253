/*
 * Carries two Strings, both final and set together by the constructor.
 */
package app.model;

public final class TextPair {

    public final String first;
    public final String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
