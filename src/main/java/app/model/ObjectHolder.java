/*
 * Carries one reference of any type, fixed at construction.
 */
package app.model;

public final class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
