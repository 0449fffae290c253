/*
 * Carries one String value that is fixed at construction.
 */
package app.model;

public final class ContentHolder {

    public final String value;

    public ContentHolder(String value) {
        this.value = value;
    }
}
