/*
 * Holds one boolean, autoboxed into a final Boolean field.
 */
package app.model;

public final class BooleanBoxHolder {

    public final Boolean flag;

    public BooleanBoxHolder(boolean flag) {
        this.flag = flag;
    }
}
