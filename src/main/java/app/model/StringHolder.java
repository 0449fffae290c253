/*
 * Carries one String value that is fixed at construction.
 */
package app.model;

public final class StringHolder {

    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
