/*
 * Carries one int id, fixed at construction.
 */
package app.model;

public final class IdHolder {

    public final int id;

    public IdHolder(int id) {
        this.id = id;
    }
}
