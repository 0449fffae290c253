/*
 * Pair of Strings where second is final and first is mutable. The one-argument constructor leaves
 * first null.
 */
package app.model;

public final class StringPair {

    public final String second;
    public String first;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public StringPair(String second) {
        this.second = second;
    }
}
