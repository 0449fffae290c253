/*
 * Carries one String value that is fixed at construction.
 */
package app.model;

public final class LabelHolder {

    public final String value;

    public LabelHolder(String value) {
        this.value = value;
    }
}
