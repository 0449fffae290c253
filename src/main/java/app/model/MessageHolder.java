/*
 * Carries one String value that is fixed at construction.
 */
package app.model;

public final class MessageHolder {

    public final String value;

    public MessageHolder(String value) {
        this.value = value;
    }
}
