/*
 * Carries one String value that is fixed at construction.
 */
package app.model;

public final class TextHolder {

    public final String value;

    public TextHolder(String value) {
        this.value = value;
    }
}
