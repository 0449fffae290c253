/*
 * Carries one String value that is fixed at construction.
 */
package app.model;

public final class ValueHolder {

    public final String value;

    public ValueHolder(String value) {
        this.value = value;
    }
}
