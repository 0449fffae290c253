/*
 * Carries one String value that is fixed at construction.
 */
package app.model;

public final class NameHolder {

    public final String value;

    public NameHolder(String value) {
        this.value = value;
    }
}
